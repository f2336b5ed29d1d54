// Stand-in for the Spigot 1.8.8 server (Bukkit API): only what the plugin uses.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

public class SimplePluginManager implements PluginManager {

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		HandlerList.register(listener, plugin);
	}

	/**
	 * Calls every registered @EventHandler method that takes this kind of event.
	 */
	@Override
	public void callEvent(Event event) {
		for (Listener listener : HandlerList.getRegisteredListeners()) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						Bukkit.getLogger().log(Level.SEVERE, "Could not pass event " + event.getClass().getSimpleName() + " to " + listener, e);
					}
				}
			}
		}
	}
}
