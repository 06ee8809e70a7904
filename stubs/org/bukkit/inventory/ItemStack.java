// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private int amount = 1;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) { this.type = type; }

	public ItemStack(ItemStack stack) {
		this(stack.type);
		amount = stack.amount;
		meta = stack.meta;
	}

	public Material getType() { return type; }
	/**
	 * Gives back the live meta, which copied stacks share too, whereas Bukkit returns a fresh copy
	 * on each call.
	 */
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
	public boolean isSimilar(ItemStack stack) { return stack != null && type == stack.type && meta.equals(stack.meta); }

	@Override
	public boolean equals(Object o) { return o instanceof ItemStack && isSimilar((ItemStack) o) && amount == ((ItemStack) o).amount; }
}
