// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {

	private double health = 20;

	public LivingEntity(EntityType type, Location location) { super(type, location); }
	/**
	 * Fires no event and applies no armour or death; health just stops at 0.
	 */
	public void damage(double amount) { health = Math.max(0, health - amount); }
	public double getHealth() { return health; }
}
