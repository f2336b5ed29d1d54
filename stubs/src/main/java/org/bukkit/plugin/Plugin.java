// Stand-in for the Spigot 1.8.8 server (Bukkit API): only what the plugin uses.
package org.bukkit.plugin;

public interface Plugin {

	String getName();
}
