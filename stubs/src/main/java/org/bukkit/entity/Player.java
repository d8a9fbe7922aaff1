// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

/**
 * Extends only CommandSender; Bukkit's Player also extends HumanEntity and other interfaces.
 */
public interface Player extends CommandSender {
	Location getLocation();
	double getMaxHealth();
	void setHealth(double health);
	void setFoodLevel(int value);
	void setGameMode(GameMode mode);
	void setFlying(boolean value);
	boolean getAllowFlight();
	void setAllowFlight(boolean flight);
	float getWalkSpeed();
	void setWalkSpeed(float value);
	float getFlySpeed();
	void setFlySpeed(float value);
	void playSound(Location location, Sound sound, float volume, float pitch);
	InventoryView openWorkbench(Location location, boolean force);
	InventoryView openEnchanting(Location location, boolean force);
	InventoryView openInventory(Inventory inventory);
	Inventory getEnderChest();
}
