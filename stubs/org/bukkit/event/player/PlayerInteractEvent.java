// Bukkit API stand-in
package org.bukkit.event.player;
/**
 * This is an interface here, whereas in Bukkit it is a class implementing Cancellable.
 */
public interface PlayerInteractEvent {
	org.bukkit.event.block.Action getAction();
	org.bukkit.entity.Player getPlayer();
	void setCancelled(boolean cancel);
}
