// Stand-in for Bukkit's BukkitScheduler.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public interface BukkitScheduler {
	/**
	 * Bukkit's version returns a task id.
	 */
	void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay);
}
