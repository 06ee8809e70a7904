// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	/**
	 * Each new Server replaces this field, whereas Bukkit refuses to set a second server.
	 */
	static Server server;

	public static Player getPlayer(String name) { return server.getPlayer(name); }
	public static Collection<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
	public static Logger getLogger() { return Logger.getLogger("Server"); }
}
