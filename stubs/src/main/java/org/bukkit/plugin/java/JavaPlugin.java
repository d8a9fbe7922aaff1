// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.*;

public abstract class JavaPlugin {
	/**
	 * Never assigned here, unlike Bukkit.
	 */
	private Server server;

	public void onLoad() {}
	public void onEnable() {}
	public void onDisable() {}
	public final Server getServer() { return server; }
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
