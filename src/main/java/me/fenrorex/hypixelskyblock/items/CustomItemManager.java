/*
 * Holds custom items in memory keyed by id, loading them from the items section of the plugin's
 * item config on enable. On disable it writes each one back under items.<id> and saves the file as
 * "items". addItem changes only the in-memory map, so an added item reaches the file only when
 * disable runs.
 */
package me.fenrorex.hypixelskyblock.items;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.fenrorex.hypixelskyblock.HypixelSkyblock;
import me.fenrorex.hypixelskyblock.util.config.ConfigManager;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;

public class CustomItemManager {

	private FileConfiguration config;
	private Map<String, CustomItem> customItems;
	private HypixelSkyblock hypixelSkyblock;
	
	public CustomItemManager(HypixelSkyblock hypixelSkyblock) {
		this.config = hypixelSkyblock.getItemConfig();
		this.customItems = new HashMap<>();
		this.hypixelSkyblock = hypixelSkyblock;
	}

	public void enable() {
		// With no items section, the map stays empty.
		ConfigurationSection section = config.getConfigurationSection("items");
		if (section == null) {
			return;
		}
		for (String k : section.getKeys(false)) {
			// The cast relies on each entry having been deserialised as a CustomItem through its
			// serialisation alias.
			customItems.put(k, (CustomItem) config.get("items." + k));
		}
	}

	public void disable() {
		for (CustomItem item : customItems.values()) {
			config.set("items." + item.getId(), item);
		}

		try {
			ConfigManager.saveConfig(config, "items", hypixelSkyblock);
		} catch (IOException e) {
			// A save failure is only printed, and the items stay in memory.
			e.printStackTrace();
		}
	}

	public void addItem(CustomItem item) {
		// An item with an id that is already present replaces the earlier one.
		customItems.put(item.getId(), item);
	}

}
