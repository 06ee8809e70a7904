// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class World {

	private final List<Entity> entities = new ArrayList<Entity>();
	private final Set<List<Integer>> solid = new HashSet<List<Integer>>();

	/**
	 * Every block counts as empty unless setSolid marked it; there is no terrain.
	 */
	public Block getBlockAt(int x, int y, int z) { return new Block(!solid.contains(Arrays.asList(x, y, z))); }
	public void setSolid(int x, int y, int z) { solid.add(Arrays.asList(x, y, z)); }
	public List<Entity> getEntities() { return entities; }
}
