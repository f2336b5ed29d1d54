// Stand-in for the Spigot 1.8.8 server (Bukkit API): only what the plugin uses.
package org.bukkit.configuration.serialization;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;

public class ConfigurationSerialization {

	public static final String SERIALIZED_TYPE_KEY = "==";
	private static final Map<String, Class<? extends ConfigurationSerializable>> aliases = new HashMap<>();

	static {
		registerClass(ItemStack.class);
	}

	private ConfigurationSerialization() {
	}

	/**
	 * Known by its SerializableAs alias and by its class name.
	 */
	public static void registerClass(Class<? extends ConfigurationSerializable> clazz) {
		aliases.put(getAlias(clazz), clazz);
		aliases.put(clazz.getName(), clazz);
	}

	public static String getAlias(Class<?> clazz) {
		SerializableAs alias = clazz.getAnnotation(SerializableAs.class);
		return alias != null ? alias.value() : clazz.getName();
	}

	/**
	 * Calls the static deserialize(Map) of the class that the "==" key names; null when it fails.
	 */
	public static ConfigurationSerializable deserializeObject(Map<String, ?> args) {
		Class<? extends ConfigurationSerializable> clazz = aliases.get(String.valueOf(args.get(SERIALIZED_TYPE_KEY)));
		if (clazz == null) {
			throw new IllegalArgumentException("Specified class does not exist ('" + args.get(SERIALIZED_TYPE_KEY) + "')");
		}
		try {
			return (ConfigurationSerializable) clazz.getMethod("deserialize", Map.class).invoke(null, args);
		} catch (ReflectiveOperationException e) {
			Bukkit.getLogger().log(Level.SEVERE, "Could not call method 'deserialize' of " + clazz + " for deserialization", e);
			return null;
		}
	}
}
