// Stand-in for the Spigot 1.8.8 server (Bukkit API): only what the plugin uses.
package org.bukkit.configuration;

import java.util.Set;

/**
 * Values by dotted path: "a.b" is the key b of the section under a.
 */
public interface ConfigurationSection {

	Set<String> getKeys(boolean deep);

	Object get(String path);

	void set(String path, Object value);

	String getString(String path);

	String getString(String path, String def);

	int getInt(String path);

	ConfigurationSection getConfigurationSection(String path);
}
