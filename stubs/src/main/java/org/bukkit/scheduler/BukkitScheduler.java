// Stand-in for Bukkit's BukkitScheduler.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	public long now;
	int ids;
	Map<Runnable, Long> tasks = new LinkedHashMap<>();

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		// Rescheduling the same Runnable replaces its earlier run.
		tasks.put(task, now + delay);
		return ++ids;
	}

	public void tick() {
		now++;
		for (Runnable task : new ArrayList<>(tasks.keySet()))
			if (tasks.get(task) <= now) {
				tasks.remove(task);
				task.run();
			}
	}
}
