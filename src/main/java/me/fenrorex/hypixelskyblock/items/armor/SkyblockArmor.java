/*
 * Armor item that keeps one integer per stat in an enum map, filled by position from an array at
 * construction.
 */
package me.fenrorex.hypixelskyblock.items.armor;

import java.util.EnumMap;
import java.util.Map;

import me.fenrorex.hypixelskyblock.items.CustomItem;
import me.fenrorex.hypixelskyblock.items.Rarity;

import org.bukkit.inventory.ItemStack;

public class SkyblockArmor extends CustomItem {

	private Map<Stat, Integer> stats;

	public SkyblockArmor(final ItemStack item, final int[] stats, final String id, final double price,
			final Rarity rarity) {
		super(item, id, price, rarity);
		// stats[i] is the value of Stat.values()[i].
		this.stats = new EnumMap<>(Stat.class);
		// Order follows Stat: {100, 20} sets HEALTH 100 and DEFENSE 20; more than five entries
		// throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < stats.length; i++) {
			this.stats.put(Stat.values()[i], stats[i]);
		}
	}

	public int getStat(final Stat stat) {
		// Unboxing throws NullPointerException for any stat the constructor's array did not reach.
		return this.stats.get(stat);
	}

}
