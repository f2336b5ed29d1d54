// Stand-in for the Spigot 1.8.8 server (Bukkit API): only what the plugin uses.
package org.bukkit;

import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server {

	Logger getLogger();

	ConsoleCommandSender getConsoleSender();

	Collection<? extends Player> getOnlinePlayers();

	Player getPlayer(UUID id);

	PluginManager getPluginManager();

	List<World> getWorlds();

	boolean dispatchCommand(CommandSender sender, String commandLine);
}
