/*
 * Builds three item templates once, at class load: the raygun on iron horse armour, and the full
 * and depleted fuel cells on glass, each renamed with formatting codes. RaygunListener compares
 * held items to RAYGUN with equals, and RaygunUtils finds FUELCELL with isSimilar, so any meta
 * change here changes which items count.
 */
package zalsadex.spigot.rayguns;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public final class Items {
	
	public final static ItemStack RAYGUN = new ItemStack(Material.IRON_BARDING);
	public final static ItemStack FUELCELL;
	public final static ItemStack FUELCELL_EMPTY;
	
	static {
		ItemMeta raygun_meta = RAYGUN.getItemMeta();
		raygun_meta.setDisplayName("§r§aRaygun");
		ArrayList<String> raygun_lore = new ArrayList<String>();
		raygun_lore.add("Pew, pew.");
		raygun_meta.setLore(raygun_lore);
		// The true argument lets a level-0 enchant pass the level limit, and HIDE_ENCHANTS keeps
		// it off the tooltip.
		raygun_meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 0, true);
		raygun_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		RAYGUN.setItemMeta(raygun_meta);
		
		FUELCELL = new ItemStack(Material.GLASS);
		ItemMeta fuelcell_meta = FUELCELL.getItemMeta();
		fuelcell_meta.setDisplayName("§r§aFuel Cell");
		ArrayList<String> fuelcell_lore = new ArrayList<String>();
		fuelcell_lore.add("Fuel for the Raygun.");
		fuelcell_meta.setLore(fuelcell_lore);
		fuelcell_meta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 0, true);
		fuelcell_meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
		FUELCELL.setItemMeta(fuelcell_meta);
		
		// Carries no lore or enchant, so it is never isSimilar to FUELCELL, and a spent cell
		// cannot power a shot.
		FUELCELL_EMPTY = new ItemStack(Material.GLASS);
		ItemMeta fuelcell_empty_meta = FUELCELL_EMPTY.getItemMeta();
		fuelcell_empty_meta.setDisplayName("§r§aDepleted Fuel Cell");
		FUELCELL_EMPTY.setItemMeta(fuelcell_empty_meta);
		
	}
	
}
