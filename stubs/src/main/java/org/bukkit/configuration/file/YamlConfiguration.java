// Stand-in for the Spigot 1.8.8 server (Bukkit API): only what the plugin uses.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	@Override
	@SuppressWarnings("unchecked")
	public String saveToString() {
		// Writes no header comment, unlike Bukkit, which puts the options' header first.
		Map<String, Object> root = (Map<String, Object>) toMaps(this);
		if (root.isEmpty()) {
			return "";
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(options).dump(root);
	}

	/**
	 * An absent or unreadable file gives an empty configuration.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		try (InputStream in = new FileInputStream(file)) {
			return loadConfiguration(in);
		} catch (FileNotFoundException e) {
			return new YamlConfiguration();
		} catch (IOException e) {
			Bukkit.getLogger().log(Level.SEVERE, "Cannot load " + file, e);
			return new YamlConfiguration();
		}
	}

	public static YamlConfiguration loadConfiguration(InputStream stream) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			Object root = fromMaps(new Yaml().load(new InputStreamReader(stream, StandardCharsets.UTF_8)));
			// A top level that is not a map leaves the configuration empty without a log; Bukkit
			// logs that it is not a map.
			if (root instanceof ConfigurationSection) {
				ConfigurationSection section = (ConfigurationSection) root;
				section.getKeys(false).forEach(key -> config.set(key, section.get(key)));
			}
		} catch (RuntimeException e) {
			Bukkit.getLogger().log(Level.SEVERE, "Cannot load configuration", e);
		}
		return config;
	}
}
