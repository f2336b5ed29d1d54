// Stand-in for the Spigot 1.8.8 server (CraftBukkit): only what the plugin uses.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;

public class CraftArmorStand extends CraftLivingEntity implements ArmorStand {

	private boolean visible = true;
	private boolean gravity = true;

	public CraftArmorStand(Location location) {
		// Its handle is a plain EntityLiving, not an armor stand entity as in CraftBukkit.
		super(UUID.randomUUID(), EntityType.ARMOR_STAND, location);
	}

	@Override
	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	@Override
	public void setGravity(boolean gravity) {
		this.gravity = gravity;
	}

	@Override
	public boolean hasGravity() {
		return gravity;
	}
}
