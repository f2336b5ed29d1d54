// Stand-in for the Spigot 1.8.8 server (Bukkit API): only what the plugin uses.
package org.bukkit.event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.Plugin;

/**
 * The registered listeners of every event, each with the plugin that registered it.
 */
public class HandlerList {

	private static final Map<Listener, Plugin> listeners = new LinkedHashMap<>();

	public static void register(Listener listener, Plugin plugin) {
		listeners.put(listener, plugin);
	}

	public static List<Listener> getRegisteredListeners() {
		return new ArrayList<>(listeners.keySet());
	}

	public static void unregisterAll(Listener listener) {
		listeners.remove(listener);
	}

	public static void unregisterAll(Plugin plugin) {
		listeners.values().removeIf(plugin::equals);
	}
}
