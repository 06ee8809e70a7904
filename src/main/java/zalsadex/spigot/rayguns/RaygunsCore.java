/*
 * The plugin entry point: onEnable writes the default config if it is absent, hands the plugin to
 * RaygunUtils, loads the ray settings into static fields, binds both commands to one executor,
 * gives timers to players already online and registers the listener. The settings must be read
 * before the timers are made, because each GunTimer takes rayDelay at creation.
 */
package zalsadex.spigot.rayguns;

import java.awt.Color;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class RaygunsCore extends JavaPlugin {

	public HashMap<UUID, GunTimer> timers = new HashMap<UUID, GunTimer>(); 
	
	// CONFIG
	public static int rayDistance, rayDamage, rayDelay;
	public static String rayColorString;
	public static Color rayColor;
	
	@Override
	public void onEnable() {

		// CONFIG
		saveDefaultConfig();
		
		// PLUGIN PASS
		RaygunUtils.setPlugin(this);
				
		// LOAD CONFIG
		rayColorString	= this.getConfig().getString("ray-color");
        rayDistance		= this.getConfig().getInt("ray-distance");
        rayDamage		= this.getConfig().getInt("ray-damage");
        rayDelay		= this.getConfig().getInt("gun-fire-delay");

        stringToColor();
        
        // COMMANDS
        RaygunExecutor exec = new RaygunExecutor();
		this.getCommand("giveraygun").setExecutor(exec);
		this.getCommand("givefuelcell").setExecutor(exec);
		
		// TIMERS
		for(Player p : Bukkit.getOnlinePlayers()) {
			// Players who are online at enable, as after a reload, get no join event, so they need
			// their timers here.
			timers.put(p.getUniqueId(), new GunTimer(this, rayDelay));
		}

		// EVENTS
		new RaygunListener(this);
	
	}
	
	private void stringToColor() {
		
		// A name outside the four cases leaves rayColor unchanged, and "blue" gives cyan.
		switch(rayColorString) {
		
		case "red":
			rayColor = Color.RED;
			break;
			
		case "green":
			rayColor = Color.GREEN;
			break;
			
		case "blue":
			rayColor = Color.CYAN;
			break;
			
		case "yellow":
			rayColor = Color.YELLOW;
			break;
			
		}
		
	}
	
}
