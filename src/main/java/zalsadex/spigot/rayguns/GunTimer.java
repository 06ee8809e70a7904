/*
 * A per-player cooldown: start() loads the delay in seconds, and run() counts it down once every
 * 20 ticks through the Bukkit scheduler until it reaches zero, when isTimer0() reports the gun as
 * ready.
 */
package zalsadex.spigot.rayguns;

public class GunTimer implements Runnable {
	
	private RaygunsCore plugin;
	private int value, current;
	
	public GunTimer(RaygunsCore plugin, int seconds) {
		this.plugin = plugin;
		this.value = seconds;
		this.current = 0;
	}
	
	private boolean decrement() {
		// Clamps at zero, so a new timer with current 0 reads as ready.
		current = (current<1)?0:current-1;
		if(current==0)
			return true;
		return false;
	}

	@Override
	public void run() {
		if(!decrement())
			plugin.getServer().getScheduler().scheduleSyncDelayedTask(plugin, this, 20L);
	}
	
	public void start() {
		// One more, since run() counts one off at once.
		current = value+1;
		run();
	}
	
	public boolean isTimer0() {
		if(current==0)
			return true;
		return false;
	}

}
