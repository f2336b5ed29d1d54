// Stand-in for the Spigot 1.8.8 server (CraftBukkit): only what the plugin uses.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftArmorStand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftLivingEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class CraftWorld implements World {

	private final String name;
	private final Location spawn;
	private final List<Entity> entities = new ArrayList<>();
	private final net.minecraft.server.v1_8_R3.World handle = new net.minecraft.server.v1_8_R3.World();
	private long time;

	public CraftWorld(String name, double spawnX, double spawnY, double spawnZ) {
		this.name = name;
		this.spawn = new Location(this, spawnX, spawnY, spawnZ);
	}

	public net.minecraft.server.v1_8_R3.World getHandle() {
		return handle;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public long getTime() {
		return time;
	}

	@Override
	public void setTime(long time) {
		// Stores the value as given, so getTime gives 30000 after setTime(30000), unlike Bukkit,
		// which keeps it within the day and gives 6000; it also prints to the console.
		this.time = time;
		CraftServer.print("Time of " + name + " set to " + time);
	}

	@Override
	public Location getSpawnLocation() {
		return spawn.clone();
	}

	/**
	 * Every type here is a living one; ARMOR_STAND gives an ArmorStand.
	 */
	@Override
	public Entity spawnEntity(Location loc, EntityType type) {
		Entity entity = type == EntityType.ARMOR_STAND ? new CraftArmorStand(loc) : new CraftLivingEntity(UUID.randomUUID(), type, loc);
		entities.add(entity);
		CraftServer.print("Spawned " + type + " at " + loc);
		return entity;
	}

	@Override
	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}
}
