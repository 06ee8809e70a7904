// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;

public class Entity {

	private final EntityType type;
	private final Location location;

	public Entity(EntityType type, Location location) {
		this.type = type;
		this.location = location;
		getWorld().getEntities().add(this);
	}

	public EntityType getType() { return type; }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }

	/**
	 * Compares positions only, with inclusive bounds; Bukkit widens the entity's bounding box
	 * instead.
	 */
	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<Entity>();
		for (Entity e : getWorld().getEntities()) {
			Location l = e.getLocation();
			if (e != this && Math.abs(l.getX() - location.getX()) <= x && Math.abs(l.getY() - location.getY()) <= y && Math.abs(l.getZ() - location.getZ()) <= z)
				near.add(e);
		}
		return near;
	}
}
