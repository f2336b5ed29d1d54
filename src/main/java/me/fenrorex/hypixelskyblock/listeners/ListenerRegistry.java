package me.fenrorex.hypixelskyblock.listeners;

import me.fenrorex.hypixelskyblock.modules.Module;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A class to register listeners for modules.
 * 
 *
 */
public final class ListenerRegistry {

	private ListenerRegistry() {
	}

	/**
	 * Registers the given listeners with the plugin.
	 * 
	 * @param module
	 * @param pl
	 */
	public static void register(final Module module, final JavaPlugin pl, final Listener... listener) {
		// Registers nothing when called with no listeners. The module argument does not affect
		// registration.
		for (final Listener l : listener) {
			Bukkit.getPluginManager().registerEvents(l, pl);
		}
	}

	/**
	 * Currently does nothing.
	 * 
	 * @param mod
	 */
	public static void unRegister(final Module mod) {
	}
}
