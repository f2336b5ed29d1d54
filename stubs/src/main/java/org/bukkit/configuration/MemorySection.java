// Stand-in for the Spigot 1.8.8 server (Bukkit API): only what the plugin uses.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.configuration.serialization.ConfigurationSerialization;

/**
 * Knows no defaults, so each getter falls back only to null, 0 or the given default; Bukkit also
 * consults the root configuration's defaults.
 */
public class MemorySection implements ConfigurationSection {

	private final Map<String, Object> map = new LinkedHashMap<>();

	@Override
	public Set<String> getKeys(boolean deep) {
		Set<String> keys = new LinkedHashSet<>();
		map.forEach((key, value) -> {
			keys.add(key);
			if (deep && value instanceof ConfigurationSection) {
				((ConfigurationSection) value).getKeys(true).forEach(sub -> keys.add(key + "." + sub));
			}
		});
		return keys;
	}

	@Override
	public Object get(String path) {
		// An empty path looks up the key "" here, whereas Bukkit returns the section itself.
		int dot = path.indexOf('.');
		if (dot < 0) {
			return map.get(path);
		}
		Object child = map.get(path.substring(0, dot));
		return child instanceof ConfigurationSection ? ((ConfigurationSection) child).get(path.substring(dot + 1)) : null;
	}

	/**
	 * Makes the sections on the way; a null value removes the entry.
	 */
	@Override
	public void set(String path, Object value) {
		// An empty path becomes a key here; Bukkit rejects it.
		int dot = path.indexOf('.');
		if (dot < 0) {
			if (value == null) {
				map.remove(path);
			} else {
				map.put(path, value);
			}
			return;
		}
		String key = path.substring(0, dot);
		if (!(map.get(key) instanceof ConfigurationSection)) {
			if (value == null) {
				return;
			}
			map.put(key, new MemorySection());
		}
		((ConfigurationSection) map.get(key)).set(path.substring(dot + 1), value);
	}

	@Override
	public String getString(String path) {
		return getString(path, null);
	}

	@Override
	public String getString(String path, String def) {
		Object value = get(path);
		return value != null ? value.toString() : def;
	}

	@Override
	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	@Override
	public ConfigurationSection getConfigurationSection(String path) {
		Object value = get(path);
		return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
	}

	/**
	 * A loaded YAML value as the section holds it: a map with the "==" key is deserialized, any
	 * other map becomes a section.
	 */
	protected static Object fromMaps(Object value) {
		if (!(value instanceof Map)) {
			return value;
		}
		Map<String, Object> entries = new LinkedHashMap<>();
		((Map<?, ?>) value).forEach((key, child) -> entries.put(String.valueOf(key), fromMaps(child)));
		if (entries.containsKey(ConfigurationSerialization.SERIALIZED_TYPE_KEY)) {
			return ConfigurationSerialization.deserializeObject(entries);
		}
		MemorySection section = new MemorySection();
		section.map.putAll(entries);
		return section;
	}

	/**
	 * The reverse of fromMaps: sections and serializable objects as plain maps for YAML.
	 */
	protected static Object toMaps(Object value) {
		Map<String, Object> entries = new LinkedHashMap<>();
		if (value instanceof MemorySection) {
			entries.putAll(((MemorySection) value).map);
		} else if (value instanceof ConfigurationSerializable) {
			entries.put(ConfigurationSerialization.SERIALIZED_TYPE_KEY, ConfigurationSerialization.getAlias(value.getClass()));
			entries.putAll(((ConfigurationSerializable) value).serialize());
		} else {
			return value;
		}
		entries.replaceAll((key, child) -> toMaps(child));
		return entries;
	}
}
