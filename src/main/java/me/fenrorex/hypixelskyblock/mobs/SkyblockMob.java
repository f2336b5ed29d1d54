/*
 * Base mob that keeps the values given to its constructor and hands them back through the IMob
 * getters. spawn puts an entity of the stored type at a location, flags it through the server-side
 * handle and gives it a visible label.
 */
package me.fenrorex.hypixelskyblock.mobs;

import java.util.Collections;
import java.util.Set;

import me.fenrorex.hypixelskyblock.HypixelSkyblock;
import me.fenrorex.hypixelskyblock.util.Color;

import net.minecraft.server.v1_8_R3.EntityLiving;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftLivingEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

public abstract class SkyblockMob implements IMob {

	protected final HypixelSkyblock main = HypixelSkyblock.getPlugin(HypixelSkyblock.class);
	private String name;
	private Set<ItemStack> rewards;
	private boolean enabled;
	private int level;
	private int coins;
	private EntityType entity;
	private double health;

	public SkyblockMob(final int coins, final double maxHealth, final EntityType type, final String name, final int level, final boolean enabled,
			final Set<ItemStack> rewards) {
		this.name = name;
		this.enabled = enabled;
		// The set is kept as given, so this mob and the caller share it, and addReward writes into
		// it.
		this.rewards = rewards;
		this.level = level;
		this.entity = type;
		this.health = maxHealth;
		this.coins = coins;
	}

	@Override
	public Entity spawn(final Location loc) {
		final Entity ent = loc.getWorld().spawnEntity(loc, this.getEntityType());
		// The cast requires a living entity type; any other type throws ClassCastException.
		final EntityLiving handle = ((CraftLivingEntity) ent).getHandle();
		handle.getDataWatcher().watch(15, (byte) 1);
		// Every spawned mob gets this same label rather than its stored name, passed through
		// Color.color.
		ent.setCustomName(Color.color("Custom Mob"));
		ent.setCustomNameVisible(true);
		return ent;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public Set<ItemStack> getRewards() {
		// A read-only view backed by the live set, so rewards added later through addReward show
		// up in it.
		return Collections.unmodifiableSet(this.rewards);
	}

	@Override
	public boolean getEnabled() {
		return this.enabled;
	}

	@Override
	public int getLevel() {
		return this.level;
	}

	@Override
	public EntityType getEntityType() {
		return this.entity;
	}

	@Override
	public void addReward(final ItemStack stack) {
		// Stores a clone, so later changes to the caller's stack do not alter the reward; whether
		// a duplicate is kept depends on the set's equality check.
		this.rewards.add(stack.clone());
	}

	@Override
	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public double getMaxHealth() {
		return this.health;
	}

	@Override
	public int getDropCoins() {
		return this.coins;
	}

}
