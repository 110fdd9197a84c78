/*
 * Runs the Start plugin without a server. click enables it with a fake plugin manager that
 * collects its listeners, then passes a mocked click, with a stack of arrows in hand, to each
 * @EventHandler method, then disables it. The tests then verify calls on the returned event and on
 * the player's deep-stubbed objects.
 */
package talretix.arrow;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Test;

public class StartTest {

	/**
	 * The player must be a RETURNS_DEEP_STUBS mock, since its item, world and location are stubbed
	 * through chained calls.
	 */
	static PlayerInteractEvent click(Player p, Action action, int arrows) throws Exception {
		Start start = new Start();
		List<Listener> listeners = new ArrayList<>();
		// Server and PluginManager each declare one method here, so two lambdas stand in for them,
		// and registerEvents only records the listener.
		start.server = () -> (listener, plugin) -> listeners.add(listener);
		start.onEnable();
		when(p.getItemInHand().getType()).thenReturn(org.bukkit.Material.ARROW);
		when(p.getItemInHand().getAmount()).thenReturn(arrows);
		Projectile arrow = mock(Projectile.class);
		when(arrow.getType()).thenReturn(EntityType.ARROW);
		when(p.getWorld().spawnEntity(p.getLocation(), EntityType.ARROW)).thenReturn(arrow);
		PlayerInteractEvent e = mock(PlayerInteractEvent.class);
		when(e.getAction()).thenReturn(action);
		when(e.getPlayer()).thenReturn(p);
		// Each public @EventHandler method is invoked with the event, so each one must take a
		// single PlayerInteractEvent-compatible parameter or invoke throws.
		for (Listener listener : listeners)
			for (java.lang.reflect.Method m : listener.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class)) m.invoke(listener, e);
		start.onDisable();
		return e;
	}

	public static void main(String[] args) throws Exception {
		new Start().onCommand(System.out::println, () -> "at", "at", args);
		Player op = mock(Player.class, RETURNS_DEEP_STUBS);
		when(op.isOp()).thenReturn(true);
		// The first argument is the arrow count, e.g. 2.
		click(op, Action.RIGHT_CLICK_AIR, Integer.parseInt(args[0]));
		System.out.println(mockingDetails(op.getItemInHand()).printInvocations());
	}

	@Test
	public void at() {
		List<String> lines = new ArrayList<>();
		assertTrue(new Start().onCommand(lines::add, () -> "at", "at", null));
		// With null args, the command sends exactly three lines.
		assertEquals(3, lines.size());
	}

	@Test
	public void opThrows() throws Exception {
		Player p = mock(Player.class, RETURNS_DEEP_STUBS);
		when(p.isOp()).thenReturn(true);
		// An operator right-clicks air with 2 arrows: the event is cancelled, and the stack drops
		// to 1.
		verify(click(p, Action.RIGHT_CLICK_AIR, 2)).setCancelled(true);
		verify(p.getLocation()).setY(1.5);
		Entity arrow = p.getWorld().spawnEntity(p.getLocation(), EntityType.ARROW);
		// Deep stubs return the same Vector mock at each step of the chain, so this checks the
		// exact velocity passed.
		verify(arrow).setVelocity(p.getLocation().getDirection().normalize().multiply(1));
		verify((Projectile) arrow).setShooter(p);
		verify(p.getItemInHand()).setAmount(1);
	}

	@Test
	public void rules() throws Exception {
		Player p = mock(Player.class, RETURNS_DEEP_STUBS);
		when(p.hasPermission("at.use")).thenReturn(true);
		click(p, Action.RIGHT_CLICK_BLOCK, 1);
		verify(p.getInventory()).setItemInHand(null);
		// A plain mock is neither op nor permitted, because isOp and hasPermission default to
		// false, so its click stays uncancelled.
		verify(click(mock(Player.class, RETURNS_DEEP_STUBS), Action.RIGHT_CLICK_AIR, 2), never()).setCancelled(true);
	}
}
