// Bukkit API stand-in.
package org.bukkit.block;

/**
 * Holds only whether the block is empty, with no type or position.
 */
public class Block {

	private final boolean empty;

	public Block(boolean empty) { this.empty = empty; }
	public boolean isEmpty() { return empty; }
}
