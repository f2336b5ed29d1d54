/*
 * Holds a set of commands and a set of listeners, both stored as the references passed in.
 */
package me.fenrorex.hypixelskyblock.modules.module;

import java.util.Set;

import me.fenrorex.hypixelskyblock.commands.FenrorexCommand;

import org.bukkit.event.Listener;

public class Module {

	private Set<FenrorexCommand> commands;
	private Set<Listener> listeners;

	public Module(final Set<FenrorexCommand> commands, final Set<Listener> listeners) {
		this.commands = commands;
		this.listeners = listeners;
	}

}
