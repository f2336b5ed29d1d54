// Stand-in for the Spigot 1.8.8 server (Bukkit API): only what the plugin uses.
package org.bukkit.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SimpleCommandMap implements CommandMap {

	/**
	 * Every label a command answers to: its name, fallbackPrefix:name and its aliases.
	 */
	protected final Map<String, Command> knownCommands = new HashMap<>();

	@Override
	public boolean register(String fallbackPrefix, Command command) {
		String label = command.getName().toLowerCase();
		knownCommands.put(fallbackPrefix.toLowerCase() + ":" + label, command);
		for (String alias : command.getAliases()) {
			knownCommands.putIfAbsent(alias.toLowerCase(), command);
		}
		return knownCommands.putIfAbsent(label, command) == null;
	}

	/**
	 * False when no command answers to the line's first word.
	 */
	@Override
	public boolean dispatch(CommandSender sender, String commandLine) {
		String[] args = commandLine.split(" ");
		Command target = knownCommands.get(args[0].toLowerCase());
		if (target == null) {
			return false;
		}
		target.execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
		return true;
	}
}
