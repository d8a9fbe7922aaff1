// Stand-in for the one player online: keeps the state the plugin sets and prints each message.
package standin;

import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class StandInPlayer implements Player {
	public final List<String> messages = new ArrayList<>();
	public Location location = new Location(-0.5, 64.5, 10.5);
	public double health = 20, maxHealth = 20;
	public int food = 20;
	public GameMode mode = GameMode.SURVIVAL;
	public boolean flying, allowFlight;
	public float walkSpeed = 0.2F, flySpeed = 0.1F;
	public Inventory open;
	public Sound sound;
	private final Inventory enderChest = inventory("ender chest");
	private final Set<String> permissions;

	StandInPlayer(Set<String> permissions) {
		this.permissions = permissions;
	}

	private static Inventory inventory(String name) {
		return new Inventory() {
			@Override
			public String toString() {
				return name;
			}
		};
	}

	/**
	 * Prints and stores the text rather than delivering it as chat.
	 */
	public void sendMessage(String message) {
		System.out.println(message);
		messages.add(message);
	}

	/**
	 * An empty set grants every permission name, unlike Bukkit.
	 */
	public boolean hasPermission(String name) {
		return permissions.isEmpty() || permissions.contains(name);
	}

	public void setHealth(double health) {
		if (health < 0 || health > maxHealth) {
			throw new IllegalArgumentException("health " + health);
		}
		this.health = health;
	}

	public void setFlying(boolean value) {
		if (value && !allowFlight) {
			throw new IllegalArgumentException("flight not allowed");
		}
		flying = value;
	}

	public InventoryView openInventory(Inventory inventory) {
		open = inventory;
		return new InventoryView() {
		};
	}

	/**
	 * Both ignore location and force and open a new named inventory.
	 */
	public InventoryView openWorkbench(Location location, boolean force) { return openInventory(inventory("workbench")); }
	public InventoryView openEnchanting(Location location, boolean force) { return openInventory(inventory("enchanting table")); }
	public Inventory getEnderChest() { return enderChest; }
	public Location getLocation() { return location; }
	public double getMaxHealth() { return maxHealth; }
	public void setFoodLevel(int value) { food = value; }
	public void setGameMode(GameMode mode) { this.mode = mode; }
	public boolean getAllowFlight() { return allowFlight; }
	public void setAllowFlight(boolean flight) { allowFlight = flight; }
	public float getWalkSpeed() { return walkSpeed; }
	public void setWalkSpeed(float value) { walkSpeed = value; }
	public float getFlySpeed() { return flySpeed; }
	public void setFlySpeed(float value) { flySpeed = value; }
	/**
	 * Only records the sound; location, volume and pitch are ignored.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) { this.sound = sound; }

	@Override
	public String toString() {
		return "health " + health + "/" + maxHealth + ", food " + food + ", " + mode + ", flying " + flying + ", allowed "
				+ allowFlight + ", speeds " + walkSpeed + "/" + flySpeed + ", open " + open + ", sound " + sound;
	}
}
