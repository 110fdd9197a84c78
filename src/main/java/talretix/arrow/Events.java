/*
 * Lets a player with permission throw an arrow by right-clicking while holding one. Constructing
 * the listener registers it with the plugin's manager. On each qualifying click it plays a throw
 * sound and spawns an arrow 1.5 blocks above the player's feet, moving along their look direction.
 * It also credits the player as shooter and removes one arrow from the held stack.
 */
package talretix.arrow;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Events implements Listener{

    private final Start plugin;

    public Events (Start start){
    	this.plugin = start;
        plugin.getServer().getPluginManager().registerEvents(this, this.plugin);
    }
	
	@EventHandler
	public void throwArrow(PlayerInteractEvent e) {
		// Only right-clicks in air or on a block, with an arrow in hand, by a player holding
		// at.use or operator status start a throw.
		if ((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) 
				&& (e.getPlayer().getItemInHand().getType().equals(Material.ARROW))
				 && (e.getPlayer().hasPermission("at.use") || e.getPlayer().isOp())) {
			Player p = e.getPlayer();
			p.playSound(p.getLocation(), Sound.IRONGOLEM_THROW, 2, 2);
			Location SpawnLoc = p.getLocation();
			SpawnLoc.setY(SpawnLoc.getY() + 1.5);
			Entity arrow = p.getWorld().spawnEntity(SpawnLoc, EntityType.ARROW);
		    arrow.setVelocity(p.getLocation().getDirection().normalize().multiply(1));
		    if (arrow.getType() == EntityType.ARROW) {
		        Projectile arrowEn = (Projectile) arrow;
		        arrowEn.setShooter(p);
		    }
		    // Players within 10 blocks on each axis also hear the sound, played at the thrower's
		    // position.
		    for (Entity nearplayer : p.getNearbyEntities(10, 10, 10)) {
                if (nearplayer instanceof Player) {
                	((Player) nearplayer).playSound(p.getLocation(), Sound.IRONGOLEM_THROW, 2, 2);
                }
            }
		    if(p.getItemInHand().getAmount() == 1) {
		    	p.getInventory().setItemInHand(null);
		    }
		    p.getItemInHand().setAmount(p.getItemInHand().getAmount() - 1);
			e.setCancelled(true);
		}
	}
	
}
