package me.fenrorex.hypixelskyblock.listeners;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import me.fenrorex.hypixelskyblock.modules.Module;

import org.bukkit.Bukkit;
import org.bukkit.event.HandlerList;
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

	private static Map<Module, Set<Listener>> listeners = new HashMap<>();

	/**
	 * Registers the given listeners with the plugin.
	 * 
	 * @param module
	 * @param pl
	 */
	public static void register(final Module module, final JavaPlugin pl, final Listener... listener) {
		// Registers nothing when called with no listeners. Each listener is kept under its module for
		// unRegister.
		for (final Listener l : listener) {
			Bukkit.getPluginManager().registerEvents(l, pl);
			listeners.computeIfAbsent(module, m -> new HashSet<>()).add(l);
		}
	}

	/**
	 * Unregisters the listeners registered for the module.
	 * 
	 * @param mod
	 */
	public static void unRegister(final Module mod) {
		final Set<Listener> registered = listeners.remove(mod);
		if (registered == null) {
			return;
		}
		for (final Listener l : registered) {
			HandlerList.unregisterAll(l);
		}
	}
}
