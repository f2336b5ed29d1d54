package me.fenrorex.hypixelskyblock.commands;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import me.fenrorex.hypixelskyblock.listeners.ListenerRegistry;
import me.fenrorex.hypixelskyblock.modules.Module;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandMap;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class CommandRegistry {

	private CommandRegistry() {

	}

	private static Map<Module, Set<FenrorexCommand>> commands = new HashMap<>();

	public static void register(JavaPlugin main, Module module, FenrorexCommand... cmds) {
		Field commandMapField;
		CommandMap commandMap = null;

		Set<FenrorexCommand> addons = new HashSet<>();
		if (commands.get(module) != null) {
			for (FenrorexCommand fenrorexCommand : commands.get(module)) {
				addons.add(fenrorexCommand);
			}
		}

		try {
			commandMapField = Bukkit.getServer().getClass().getDeclaredField("commandMap");
			commandMapField.setAccessible(true);
			commandMap = (CommandMap) commandMapField.get(Bukkit.getServer());
		} catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e) {
			e.printStackTrace();
		}

		for (FenrorexCommand cmd : cmds) {
			addons.add(cmd);

			if (cmd instanceof Listener) {
				ListenerRegistry.register(module, main, (Listener) cmd);
			}

			commandMap.register(cmd.getName(), cmd);
		}

		commands.put(module, addons);
	}

	public static void unRegister(Module mod) {

	}

}
