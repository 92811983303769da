// Stand-in for the Bukkit API: only what DiscoBoots and its example call.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
	private long currentTick;

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		// The same runnable scheduled twice keeps one entry; Bukkit would run it twice.
		tasks.put(task, currentTick + delay);
	}

	// one server tick: runs each task whose delay has passed
	public void tick() {
		currentTick++;
		for (Map.Entry<Runnable, Long> task : new ArrayList<>(tasks.entrySet())) {
			if (task.getValue() <= currentTick) {
				tasks.remove(task.getKey());
				task.getKey().run();
			}
		}
	}
}
