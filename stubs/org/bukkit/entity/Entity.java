// Bukkit API stand-in
package org.bukkit.entity;
/**
 * Only three of the many methods of Bukkit's Entity interface are declared.
 */
public interface Entity {
	EntityType getType();
	void setVelocity(org.bukkit.util.Vector velocity);
	java.util.List<Entity> getNearbyEntities(double x, double y, double z);
}
