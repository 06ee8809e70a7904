// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	AIR, GLASS, IRON_BARDING;

	/**
	 * AIR gives 64 here, unlike Bukkit, which gives 0.
	 */
	public int getMaxStackSize() { return this == IRON_BARDING ? 1 : 64; }
}
