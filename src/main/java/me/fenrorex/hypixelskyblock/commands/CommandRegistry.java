/*
 * Keeps a static map from each Module to the commands it registered, and adds those commands to
 * the server's command map, which is reached by reflection. register merges the new commands into
 * the module's existing set and also hands any command that is a Listener to ListenerRegistry.
 * unRegister drops the module's set and strips the same command objects from the command map's
 * knownCommands.
 */
package me.fenrorex.hypixelskyblock.commands;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import me.fenrorex.hypixelskyblock.listeners.ListenerRegistry;
import me.fenrorex.hypixelskyblock.modules.Module;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class CommandRegistry {

	private CommandRegistry() {

	}

	/**
	 * Shared by all calls and filled only by register; the set stored for a module is replaced as
	 * a whole on each call.
	 */
	private static Map<Module, Set<FenrorexCommand>> commands = new HashMap<>();

	public static void register(JavaPlugin main, Module module, FenrorexCommand... cmds) {
		// If the reflection in getCommandMap fails, this is null and the register call in the loop
		// throws.
		CommandMap commandMap = getCommandMap();

		// Builds a new set from the commands already recorded plus the new ones, so a second
		// register call for the same module adds to its set rather than replacing it.
		Set<FenrorexCommand> addons = new HashSet<>();
		if (commands.get(module) != null) {
			for (FenrorexCommand fenrorexCommand : commands.get(module)) {
				addons.add(fenrorexCommand);
			}
		}

		for (FenrorexCommand cmd : cmds) {
			addons.add(cmd);

			if (cmd instanceof Listener) {
				ListenerRegistry.register(module, main, (Listener) cmd);
			}

			// The first argument is the fallback prefix, so passing the command's own name also
			// exposes it under the label name:name.
			commandMap.register(cmd.getName(), cmd);
		}

		commands.put(module, addons);
	}

	/**
	 * Takes the module's commands out of the server's command map and out of commands.
	 */
	@SuppressWarnings("unchecked")
	public static void unRegister(Module mod) {
		// A module that never registered commands gets null here and nothing is changed.
		Set<FenrorexCommand> cmds = commands.remove(mod);
		if (cmds == null) {
			return;
		}
		try {
			// Command.unregister leaves a 1.8 command in knownCommands, so it is removed there.
			Field knownCommandsField = SimpleCommandMap.class.getDeclaredField("knownCommands");
			// knownCommands is not public, so access checks are lifted before it is read.
			knownCommandsField.setAccessible(true);
			((Map<String, Command>) knownCommandsField.get(getCommandMap())).values().removeIf(cmds::contains);
		} catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e) {
			// A failure is only printed; the module is already out of commands, so a later call
			// returns early and does not retry.
			e.printStackTrace();
		}
	}

	/**
	 * Reads the commandMap field declared on the server's runtime class and returns null if that
	 * lookup fails.
	 */
	private static CommandMap getCommandMap() {
		try {
			Field commandMapField = Bukkit.getServer().getClass().getDeclaredField("commandMap");
			commandMapField.setAccessible(true);
			return (CommandMap) commandMapField.get(Bukkit.getServer());
		} catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e) {
			e.printStackTrace();
			return null;
		}
	}

}
