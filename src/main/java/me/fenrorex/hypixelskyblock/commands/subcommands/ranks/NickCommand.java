/*
 * Sets the player's display name and tab-list name to the first argument, with the list name shown
 * in gray, and confirms with NAME_CHANGED; the annotation requires rank weight 5 unless the player
 * is op.
 */
package me.fenrorex.hypixelskyblock.commands.subcommands.ranks;

import java.util.List;

import me.fenrorex.hypixelskyblock.commands.CommandInfo;
import me.fenrorex.hypixelskyblock.commands.FenrorexCommand;
import me.fenrorex.hypixelskyblock.util.config.Lang;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;

@CommandInfo(name = "nick", desc = "Nick yourself", weight = 5)
public class NickCommand extends FenrorexCommand {

	@Override
	public void onCommand(Player p, String[] args) {
		if (args.length < 1) {
			msg(p, Lang.ARGS_LENGTH);
			return;
		}

		// Only args[0] is used, so in "/nick a b" the extra word b is ignored.
		p.setDisplayName(args[0]);
		p.setPlayerListName(ChatColor.GRAY + args[0]);

		// %%args%% in the confirmation is replaced with the new name.
		msg(p, Lang.NAME_CHANGED.toString().replace("%%args%%", args[0]));
	}

	@Override
	public List<String> onTabComplete(Player p, String[] args) {
		return null;
	}

}
