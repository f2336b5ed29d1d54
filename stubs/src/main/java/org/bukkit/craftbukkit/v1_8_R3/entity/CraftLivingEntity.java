// Stand-in for the Spigot 1.8.8 server (CraftBukkit): only what the plugin uses.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityLiving;
import net.minecraft.server.v1_8_R3.EntityMagmaCube;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public class CraftLivingEntity extends CraftEntity implements LivingEntity {

	private final EntityLiving handle;

	public CraftLivingEntity(UUID uuid, EntityType type, Location location) {
		super(uuid, type, location);
		net.minecraft.server.v1_8_R3.World world = ((CraftWorld) location.getWorld()).getHandle();
		// Only a magma cube gets its own handle class; any other type gets a plain EntityLiving.
		this.handle = type == EntityType.MAGMA_CUBE ? new EntityMagmaCube(world) : new EntityLiving(world);
	}

	public EntityLiving getHandle() {
		return handle;
	}
}
