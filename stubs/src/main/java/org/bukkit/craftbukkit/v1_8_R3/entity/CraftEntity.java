// Stand-in for the Spigot 1.8.8 server (CraftBukkit): only what the plugin uses.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class CraftEntity implements Entity {

	private final UUID uuid;
	private final EntityType type;
	private Location location;
	private String customName;
	private boolean customNameVisible;

	public CraftEntity(UUID uuid, EntityType type, Location location) {
		this.uuid = uuid;
		this.type = type;
		this.location = location.clone();
	}

	@Override
	public UUID getUniqueId() {
		return uuid;
	}

	@Override
	public EntityType getType() {
		return type;
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	@Override
	public boolean teleport(Location location) {
		// Always moves and returns true; CraftBukkit refuses a dead entity or one with a
		// passenger.
		this.location = location.clone();
		CraftServer.print(this + " teleported to " + location);
		return true;
	}

	@Override
	public void setCustomName(String name) {
		this.customName = name;
		CraftServer.print(this + " named " + name);
	}

	@Override
	public String getCustomName() {
		return customName;
	}

	@Override
	public void setCustomNameVisible(boolean flag) {
		this.customNameVisible = flag;
	}

	@Override
	public boolean isCustomNameVisible() {
		return customNameVisible;
	}

	@Override
	public String toString() {
		return type + " " + uuid;
	}
}
