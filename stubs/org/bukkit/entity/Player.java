// Bukkit API stand-in: what a player is sent is printed as [Name] ...
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player extends LivingEntity implements CommandSender {

	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	public String getName() { return name; }
	// As in offline mode, so a rejoin is the same player.
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }
	public boolean isOnline() { return Bukkit.getPlayer(name) == this; }
	public PlayerInventory getInventory() { return inventory; }

	public ItemStack getItemInHand() {
		return inventory.getItem(0) != null ? inventory.getItem(0) : new ItemStack(Material.AIR);
	}

	public void updateInventory() {}
	public void playSound(Location at, Sound sound, float volume, float pitch) { sendMessage(sound + " at " + at); }

	@Override
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
