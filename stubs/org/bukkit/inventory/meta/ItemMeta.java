// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {

	private String displayName;
	private List<String> lore;
	private final Map<Enchantment, Integer> enchants = new HashMap<Enchantment, Integer>();
	private final Set<ItemFlag> flags = new HashSet<ItemFlag>();

	public String getDisplayName() { return displayName; }
	public void setDisplayName(String name) { displayName = name; }
	public void setLore(List<String> lore) { this.lore = lore; }
	/**
	 * Returns nothing and ignores the level-limit flag; Bukkit's returns whether the enchantment
	 * was added.
	 */
	public void addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) { enchants.put(ench, level); }
	public void addItemFlags(ItemFlag... itemFlags) { flags.addAll(Arrays.asList(itemFlags)); }
	private List<Object> state() { return Arrays.asList(displayName, lore, enchants, flags); }

	@Override
	public boolean equals(Object o) { return o instanceof ItemMeta && state().equals(((ItemMeta) o).state()); }
}
