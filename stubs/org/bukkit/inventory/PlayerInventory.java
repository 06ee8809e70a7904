// Bukkit API stand-in: 36 slots, empty ones null; slot 0 is held in hand.
package org.bukkit.inventory;

import java.util.*;

public class PlayerInventory implements Iterable<ItemStack> {

	private final ItemStack[] slots = new ItemStack[36];

	public ItemStack getItem(int slot) { return slots[slot]; }

	/**
	 * Never splits a stack across slots, and a full inventory silently loses the item.
	 */
	public void addItem(ItemStack item) {
		for (ItemStack s : slots)
			if (item.isSimilar(s) && s.getAmount() + item.getAmount() <= s.getType().getMaxStackSize()) {
				s.setAmount(s.getAmount() + item.getAmount());
				return;
			}
		for (int i = 0; i < slots.length; i++)
			if (slots[i] == null) {
				slots[i] = new ItemStack(item);
				return;
			}
	}

	/**
	 * Reduces only the first similar slot.
	 */
	public void removeItem(ItemStack item) {
		for (int i = 0; i < slots.length; i++)
			if (item.isSimilar(slots[i])) {
				slots[i].setAmount(slots[i].getAmount() - item.getAmount());
				if (slots[i].getAmount() <= 0) slots[i] = null;
				return;
			}
	}

	@Override
	public Iterator<ItemStack> iterator() { return Arrays.asList(slots).iterator(); }
}
