// Stand-in for the Spigot 1.8.8 server (Bukkit API): only what the plugin uses.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.configuration.file.YamlConfiguration;

public final class JavaPluginLoader {

	private JavaPluginLoader() {
	}

	/**
	 * Reads the jar's (or class folder's) plugin.yml and makes its main class in the jar's own class
	 * loader, with plugins/NAME/ as its data folder.
	 */
	public static JavaPlugin loadPlugin(File file, File pluginsFolder) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, JavaPluginLoader.class.getClassLoader());
		URL description = loader.findResource("plugin.yml");
		if (description == null) {
			throw new FileNotFoundException(file + " does not contain plugin.yml");
		}
		YamlConfiguration yml;
		try (InputStream in = description.openStream()) {
			yml = YamlConfiguration.loadConfiguration(in);
		}
		Class<?> main = Class.forName(yml.getString("main"), true, loader);
		JavaPlugin plugin = (JavaPlugin) main.getDeclaredConstructor().newInstance();
		plugin.init(yml.getString("name"), new File(pluginsFolder, yml.getString("name")), loader);
		return plugin;
	}
}
