// Stand-in for the Spigot 1.8.8 server (Bukkit API): only what the plugin uses.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public interface World {

	String getName();

	long getTime();

	void setTime(long time);

	Location getSpawnLocation();

	Entity spawnEntity(Location loc, EntityType type);

	List<Entity> getEntities();
}
