// Stand-in for the Spigot 1.8.8 server (CraftBukkit): only what the plugin uses.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class CraftPlayer extends CraftLivingEntity implements Player {

	private final String name;
	private final Set<String> operators;
	private String displayName;
	private String playerListName;
	private boolean online = true;

	/**
	 * The UUID comes from the name, the same on every start, as on an offline-mode server.
	 */
	public CraftPlayer(String name, Location location, Set<String> operators) {
		super(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), EntityType.PLAYER, location);
		this.name = name;
		this.operators = operators;
		this.displayName = name;
		this.playerListName = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void sendMessage(String message) {
		// Prints to the console, while the real CraftPlayer sends the message to the player's
		// client.
		CraftServer.print("[" + name + "] " + message);
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public void setDisplayName(String name) {
		this.displayName = name;
		// The real class only changes the name and prints nothing.
		CraftServer.print(this.name + "'s display name is now " + name);
	}

	@Override
	public String getPlayerListName() {
		return playerListName;
	}

	@Override
	public void setPlayerListName(String name) {
		this.playerListName = name;
		CraftServer.print(this.name + "'s tab-list name is now " + name);
	}

	@Override
	public boolean isOnline() {
		return online;
	}

	public void setOnline(boolean online) {
		this.online = online;
	}

	@Override
	public boolean isOp() {
		return operators.contains(name);
	}

	@Override
	public void setOp(boolean value) {
		if (value) {
			operators.add(name);
		} else {
			operators.remove(name);
		}
	}

	@Override
	public String toString() {
		return name;
	}
}
