package me.fenrorex.hypixelskyblock.items.armor;

import java.util.Map;

import me.fenrorex.hypixelskyblock.items.CustomItem;
import me.fenrorex.hypixelskyblock.items.Rarity;

import org.bukkit.inventory.ItemStack;

public class SkyblockArmor extends CustomItem {

	private Map<Stat, Integer> stats;

	public SkyblockArmor(final ItemStack item, final int[] stats, final String id, final double price,
			final Rarity rarity) {
		super(item, id, price, rarity);
	}

	/**
	 * Unboxes the mapped Integer, so every stat read here must have an entry in the map.
	 */
	public int getStat(final Stat stat) {
		return this.stats.get(stat);
	}

}
