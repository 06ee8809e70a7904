// Stand-in for the particle library: each player is sent the particle, printed.
package de.inventivegames.particle;

import java.awt.Color;
import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public enum ParticleEffect {
	REDSTONE;

	public void sendColor(Collection<? extends Player> players, Location at, Color color, boolean full) {
		String shown = name() + " at " + at + " colour " + color.getRed() + " " + color.getGreen() + " " + color.getBlue();
		for (Player p : players) p.sendMessage(shown);
	}
}
