// Stand-in for the Spigot 1.8.8 server (Bukkit API): only what the plugin uses.
package org.bukkit.configuration.serialization;

import java.util.Map;

/**
 * A class that also has a static deserialize(Map) and is registered with ConfigurationSerialization.
 */
public interface ConfigurationSerializable {

	Map<String, Object> serialize();
}
