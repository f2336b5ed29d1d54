/*
 * Teleports the player to the spawn of the first world in the server's world list; it keeps the
 * default weight of 0 and offers no completions.
 */
package me.fenrorex.hypixelskyblock.commands.subcommands.essentials;

import java.util.List;

import me.fenrorex.hypixelskyblock.commands.CommandInfo;
import me.fenrorex.hypixelskyblock.commands.FenrorexCommand;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

@CommandInfo(name = "hub", desc = "Warp to the hub")
public class HubCommand extends FenrorexCommand {

	@Override
	public void onCommand(Player p, String[] args) {
		// The hub is the spawn of the server's first world.
		p.teleport(Bukkit.getWorlds().get(0).getSpawnLocation());
	}

	@Override
	public List<String> onTabComplete(Player p, String[] args) {
		// The base tabComplete turns null into an empty list.
		return null;
	}

}
