package me.fenrorex.hypixelskyblock.util.config;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Configs kept as <name>.yml in the plugin's data folder.
 */
public final class ConfigManager {

	private ConfigManager() {
	}

	/**
	 * Creates the file when it is absent, then loads it.
	 */
	public static FileConfiguration createConfig(String name, JavaPlugin plugin) throws IOException {
		File file = new File(plugin.getDataFolder(), name + ".yml");
		if (!file.exists()) {
			plugin.getDataFolder().mkdirs();
			file.createNewFile();
		}
		return YamlConfiguration.loadConfiguration(file);
	}

	public static void saveConfig(FileConfiguration config, String name, JavaPlugin plugin) throws IOException {
		config.save(new File(plugin.getDataFolder(), name + ".yml"));
	}
}
