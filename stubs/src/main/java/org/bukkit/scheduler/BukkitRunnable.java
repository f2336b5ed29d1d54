// Stand-in for the Spigot 1.8.8 server (Bukkit API): only what the plugin uses.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	/**
	 * Runs after delay ticks, then every period ticks.
	 */
	public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
		return ((CraftServer) Bukkit.getServer()).runTaskTimer(plugin, this, delay, period);
	}
}
