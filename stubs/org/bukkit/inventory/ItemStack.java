// Bukkit API stand-in
package org.bukkit.inventory;
public interface ItemStack {
	org.bukkit.Material getType();
	int getAmount();
	void setAmount(int amount);
}
