// Bukkit API stand-in
package org.bukkit;
import org.bukkit.entity.*;
public interface World {
	Entity spawnEntity(Location location, EntityType type);
}
