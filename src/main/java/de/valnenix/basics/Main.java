/*
 * Bukkit plugin whose one command handler gives players shortcuts: healing, feeding, switching
 * game mode, toggling the whitelist, flight and movement speeds, opening a workbench, enchanting
 * table or ender chest, and showing their position. The lifecycle hooks only print a line to
 * standard output and then defer to JavaPlugin. onCommand tests each command name in turn, usually
 * together with a matching basics.* permission. Every toggle reads the current state from the
 * player or server, so the plugin itself holds no state between calls.
 */
package de.valnenix.basics;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {
		System.out.println("[Basics]Plugin wurde aktiviert.");
		super.onEnable();
	}

	@Override
	public void onDisable() {
		System.out.println("[Basics]Plugin wurde deativiert.");
		super.onDisable();
	}

	@Override
	public void onLoad() {
		System.out.println("[Basics]Plugin wurde geladen.");
		super.onLoad();
	}

	/**
	 * The checks are separate ifs rather than else-ifs, but each tests a different command name,
	 * so at most one branch runs per call. Each branch that acts sends a chat line and plays the
	 * level-up sound at volume 5, pitch 1.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// all commands act on the sending player
		if (!(sender instanceof Player)) {
			// Returning false tells Bukkit the command was not handled.
			return false;
		}

		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("heal") && p.hasPermission("basics.heal")) {
			p.sendMessage(ChatColor.GRAY + "you have been " + ChatColor.GREEN + "healed");
			// Heals to the player's own maximum rather than a fixed value, so raised or lowered
			// max health is respected.
			p.setHealth(p.getMaxHealth());
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 1);
		}

		if (cmd.getName().equalsIgnoreCase("eat") && p.hasPermission("basics.eat")) {
			p.sendMessage(ChatColor.GRAY + "you have been " + ChatColor.GREEN + "feeded");
			// 20 is a full hunger bar.
			p.setFoodLevel(20);
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 1);
		}

		if (cmd.getName().equalsIgnoreCase("survival") && p.hasPermission("basics.survival")) {
			p.sendMessage(ChatColor.GRAY + "you are now in gamemode " + ChatColor.GREEN + "survival");
			p.setGameMode(GameMode.SURVIVAL);
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 1);
		}

		if (cmd.getName().equalsIgnoreCase("creative") && p.hasPermission("basics.creative")) {
			p.sendMessage(ChatColor.GRAY + "you are now in gamemode " + ChatColor.GREEN + "creative");
			p.setGameMode(GameMode.CREATIVE);
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 1);
		}

		if (cmd.getName().equalsIgnoreCase("adventure") && p.hasPermission("basics.adventure")) {
			p.sendMessage(ChatColor.GRAY + "you are now in gamemode " + ChatColor.GREEN + "adventure");
			p.setGameMode(GameMode.ADVENTURE);
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 1);
		}

		if (cmd.getName().equalsIgnoreCase("spectator") && p.hasPermission("basics.spectator")) {
			p.sendMessage(ChatColor.GRAY + "you are now in gamemode " + ChatColor.GREEN + "spectator");
			p.setGameMode(GameMode.SPECTATOR);
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 1);
		}

		if (cmd.getName().equalsIgnoreCase("wl") && p.hasPermission("basics.wl")) {
			// The new whitelist state is the inverse of the server's current one, so repeated
			// calls alternate on, off, on.
			if (!getServer().hasWhitelist()) {
				getServer().setWhitelist(true);
				p.sendMessage(ChatColor.GRAY + "whitelist is now" + ChatColor.RED + " on");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 1);
			} else {
				getServer().setWhitelist(false);
				p.sendMessage(ChatColor.GRAY + "whitelist is now" + ChatColor.RED + " off");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 1);
			}
		}

		if (cmd.getName().equalsIgnoreCase("fly") && p.hasPermission("basics.fly")) {
			if (p.getAllowFlight()) {
				p.sendMessage(ChatColor.GRAY + "you can " + ChatColor.GREEN + "no longer fly");
				// Flying is stopped before flight is disallowed, and allowed before flying starts,
				// because Bukkit rejects setFlying(true) while flight is not allowed.
				p.setFlying(false);
				p.setAllowFlight(false);
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 1);
			} else {
				p.sendMessage(ChatColor.GRAY + "you can " + ChatColor.GREEN + "now fly");
				p.setAllowFlight(true);
				p.setFlying(true);
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 1);
			}
		}

		if (cmd.getName().equalsIgnoreCase("wb") && p.hasPermission("basics.wb")) {
			// The true flag opens the crafting view even though there is no crafting table at that
			// location.
			p.openWorkbench(p.getLocation(), true);
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 1);
		}

		if (cmd.getName().equalsIgnoreCase("ench") && p.hasPermission("basics.ench")) {
			p.openEnchanting(p.getLocation(), true);
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 1);
		}

		// Any player may run it, and any argument at all selects the help text.
		if (cmd.getName().equalsIgnoreCase("basics")) {
			if (args.length == 0) {
				p.sendMessage(
						ChatColor.GRAY + "This Plugin was created by " + ChatColor.GREEN + "Devfox" + ChatColor.GRAY + ".");
				// The bare command also refills hunger, but only for players who could use the eat
				// command.
				if (p.hasPermission("basics.eat")) {
					p.setFoodLevel(20);
				}
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 1);
			} else {
				p.sendMessage(ChatColor.GRAY + "======================");
				p.sendMessage(ChatColor.RED + "Basics Help\n" + ChatColor.GREEN + "https://plugins.example/resources/basics/");
				p.sendMessage(ChatColor.GRAY + "======================");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 1);
			}
		}

		if (cmd.getName().equalsIgnoreCase("ender") && p.hasPermission("basics.ender")) {
			p.openInventory(p.getEnderChest());
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 1);
		}

		if (cmd.getName().equalsIgnoreCase("pos") && p.hasPermission("basics.pos")) {
			// Block coordinates are the floored position, so x = -0.5 shows as -1.
			p.sendMessage(ChatColor.GRAY + "your position: " + ChatColor.GREEN + " x: " + p.getLocation().getBlockX() + " y: "
					+ p.getLocation().getBlockY() + " z: " + p.getLocation().getBlockZ());
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 1);
		}

		if (cmd.getName().equalsIgnoreCase("walkspeed") && p.hasPermission("basics.walkspeed")) {
			// Only the exact default 0.2 switches to 1.0. Any other value, for example 0.5 set
			// elsewhere, resets to 0.2.
			if (p.getWalkSpeed() == 0.2F) {
				p.sendMessage(ChatColor.GRAY + "your walkspeed is now " + ChatColor.GREEN + "faster");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 1);
				p.setWalkSpeed(1.0F);
			} else {
				p.sendMessage(ChatColor.GRAY + "your walkspeed is now " + ChatColor.GREEN + "default");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 1);
				p.setWalkSpeed(0.2F);
			}
		}
		
		if (cmd.getName().equalsIgnoreCase("flyspeed") && p.hasPermission("basics.flyspeed")) {
			// Only an exact 1.0 goes back to the default 0.1; every other value becomes 1.0.
			if (p.getFlySpeed() == 1.0F) {
				p.sendMessage(ChatColor.GRAY + "your flyspeed is now " + ChatColor.GREEN + "default");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 1);
				p.setFlySpeed(0.1F);
			} else {
				p.sendMessage(ChatColor.GRAY + "your flyspeed is now " + ChatColor.GREEN + "faster");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 5, 1);
				p.setFlySpeed(1.0F);
			}
		}


		// Players get true even when no branch matched or they lacked the permission. In that case
		// they receive no message at all.
		return true;
	}

}
