/*
 * Armor kind that adds nothing to SkyblockArmor, passing item, stats, id, price and rarity
 * straight to its constructor.
 */
package me.fenrorex.hypixelskyblock.items.armor;

import me.fenrorex.hypixelskyblock.items.Rarity;

import org.bukkit.inventory.ItemStack;

public class InventoryArmor extends SkyblockArmor {

	public InventoryArmor(final ItemStack item, final int[] stats, final String id, final double price,
			final Rarity rarity) {
		super(item, stats, id, price, rarity);
	}

}
