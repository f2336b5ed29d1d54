// Stand-in for the Spigot 1.8.8 server (Bukkit API): only what the plugin uses.
package org.bukkit.command;

public interface CommandMap {

	boolean register(String fallbackPrefix, Command command);

	boolean dispatch(CommandSender sender, String commandLine);
}
