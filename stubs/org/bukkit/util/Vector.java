// Bukkit API stand-in
package org.bukkit.util;
public interface Vector {
	Vector normalize();
	Vector multiply(int m);
}
