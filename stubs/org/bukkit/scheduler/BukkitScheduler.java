// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final List<Object[]> tasks = new ArrayList<Object[]>();
	private long now;

	/**
	 * Returns no task id, unlike Bukkit, and tasks run only inside tick.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { tasks.add(new Object[] {now + delay, task}); }

	public void tick(long n) {
		for (long end = now + n; now < end;) {
			now++;
			for (Object[] t : new ArrayList<Object[]>(tasks))
				if ((Long) t[0] <= now) {
					tasks.remove(t);
					((Runnable) t[1]).run();
				}
		}
	}
}
