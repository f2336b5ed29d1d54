// Stand-in for the Spigot 1.8.8 server (Bukkit API): only what the plugin uses.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public abstract class Command {

	private String name;
	private String description = "";
	private String usageMessage = "";
	private String permission;
	private String permissionMessage;
	private List<String> aliases = new ArrayList<>();

	protected Command(String name) {
		this.name = name;
	}

	public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

	/**
	 * Always empty, whereas Bukkit's default completes the last argument with names of online
	 * players.
	 */
	public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
		return new ArrayList<>();
	}

	public String getName() {
		return name;
	}

	/**
	 * Always renames and returns true; Bukkit returns false once the command is registered.
	 */
	public boolean setName(String name) {
		this.name = name;
		return true;
	}

	public String getDescription() {
		return description;
	}

	public Command setDescription(String description) {
		this.description = description;
		return this;
	}

	public String getUsage() {
		return usageMessage;
	}

	public String getPermission() {
		return permission;
	}

	public void setPermission(String permission) {
		this.permission = permission;
	}

	public Command setPermissionMessage(String permissionMessage) {
		this.permissionMessage = permissionMessage;
		return this;
	}

	public List<String> getAliases() {
		return aliases;
	}

	public Command setAliases(List<String> aliases) {
		this.aliases = aliases;
		return this;
	}
}
