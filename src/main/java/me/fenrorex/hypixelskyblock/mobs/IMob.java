package me.fenrorex.hypixelskyblock.mobs;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

public interface IMob {

	public int getLevel();

	public String getName();

	public EntityType getEntityType();

	public double getMaxHealth();

	public Set<ItemStack> getRewards();

	/**
	 * Adds a reward if it's not already included in the rewards
	 * 
	 * @param stack
	 */
	public void addReward(ItemStack stack);

	public boolean getEnabled();

	public void setEnabled(boolean enabled);

	/**
	 * Spawns an entity for this mob at the given location and returns it.
	 */
	public Entity spawn(Location loc);

	public int getDropCoins();
}
