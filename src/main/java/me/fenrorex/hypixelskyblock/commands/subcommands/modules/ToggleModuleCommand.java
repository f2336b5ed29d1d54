/*
 * Handles the module command: it parses the first argument as a Module constant, reports
 * MODULE_NOT_FOUND with the argument filled in when none matches, and otherwise warns the player
 * and removes that module's listeners and then its commands. The default weight of 0 applies.
 */
package me.fenrorex.hypixelskyblock.commands.subcommands.modules;

import java.util.List;

import me.fenrorex.hypixelskyblock.commands.CommandInfo;
import me.fenrorex.hypixelskyblock.commands.CommandRegistry;
import me.fenrorex.hypixelskyblock.commands.FenrorexCommand;
import me.fenrorex.hypixelskyblock.listeners.ListenerRegistry;
import me.fenrorex.hypixelskyblock.modules.Module;
import me.fenrorex.hypixelskyblock.util.config.Lang;

import org.bukkit.entity.Player;

@CommandInfo(name = "module", desc = "Toggle installed modules")
public class ToggleModuleCommand extends FenrorexCommand {

	@Override
	public void onCommand(Player p, String[] args) {
		if (args.length < 1) {
			msg(p, Lang.ARGS_LENGTH);
			return;
		}

		Module mod;
		try {
			// valueOf matches the exact constant name, so an argument whose case differs throws
			// IllegalArgumentException and is treated as not found.
			mod = Module.valueOf(args[0]);
		} catch (IllegalArgumentException e) {
			mod = null;
		}

		if (mod == null) {
			// %%mod%% in the message is replaced with the argument exactly as typed.
			msg(p, Lang.MODULE_NOT_FOUND.toString().replace("%%mod%%", args[0]));
			return;
		}

		msg(p, "&eWarning. This feature is not supported, use at your own risk!");
		ListenerRegistry.unRegister(mod);
		CommandRegistry.unRegister(mod);
	}

	@Override
	public List<String> onTabComplete(Player p, String[] args) {
		return null;
	}
}
