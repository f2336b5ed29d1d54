/*
 * Base for boss mobs: forwards health, entity type, name, level, enabled flag and rewards to
 * SkyblockMob.
 */
package me.fenrorex.hypixelskyblock.mobs.boss;

import java.util.Set;

import me.fenrorex.hypixelskyblock.HypixelSkyblock;
import me.fenrorex.hypixelskyblock.mobs.SkyblockMob;
import me.fenrorex.hypixelskyblock.time.times.Hour;
import me.fenrorex.hypixelskyblock.time.times.Minute;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;

public abstract class Boss extends SkyblockMob {

	private final HypixelSkyblock main = HypixelSkyblock.getPlugin(HypixelSkyblock.class);

	public Boss(final Location loc, final double maxHealth, final EntityType entity, final boolean enabled, final String name, final int[] days,
			final Hour hour, final Minute minute, final int level, final Set<ItemStack> rewards) {
		// Coins are fixed at 0 here, and the coins field is never set anywhere else, so a boss
		// always drops zero coins.
		super(0, maxHealth, entity, name, level, enabled, rewards);
	}

}
