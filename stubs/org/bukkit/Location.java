// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {

	private final World world;
	private final double x, y, z;
	private Vector direction = new Vector(0, 0, 1);

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() { return world; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vector getDirection() { return direction; }

	public Location setDirection(Vector v) {
		double length = Math.sqrt(v.getX() * v.getX() + v.getY() * v.getY() + v.getZ() * v.getZ());
		direction = new Vector(v.getX() / length, v.getY() / length, v.getZ() / length);
		return this;
	}

	/**
	 * Prints only x y z to two places; Bukkit's also gives the world, pitch and yaw.
	 */
	@Override
	public String toString() { return String.format("%.2f %.2f %.2f", x, y, z); }
}
