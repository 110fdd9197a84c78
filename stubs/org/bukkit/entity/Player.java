// Bukkit API stand-in
package org.bukkit.entity;
import org.bukkit.*;
import org.bukkit.inventory.*;
/**
 * Player extends Entity directly here, whereas in Bukkit it reaches Entity through HumanEntity and
 * LivingEntity.
 */
public interface Player extends Entity {
	ItemStack getItemInHand();
	boolean hasPermission(String name);
	boolean isOp();
	void playSound(Location location, Sound sound, float volume, float pitch);
	Location getLocation();
	World getWorld();
	PlayerInventory getInventory();
}
