/*
 * Checks the item helpers: ItemBuilder from a material or from a stack, rarity text, glass colours
 * by durability, translation of & colour codes, and armour stats.
 */
package me.fenrorex.hypixelskyblock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.Collections;

import me.fenrorex.hypixelskyblock.items.Rarity;
import me.fenrorex.hypixelskyblock.items.armor.InventoryArmor;
import me.fenrorex.hypixelskyblock.items.armor.SkyblockArmor;
import me.fenrorex.hypixelskyblock.items.armor.Stat;
import me.fenrorex.hypixelskyblock.util.Color;
import me.fenrorex.hypixelskyblock.util.inventory.GlassColor;
import me.fenrorex.hypixelskyblock.util.inventory.ItemBuilder;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class ItemTest extends ServerTestBase {

	@Test
	void itemBuilderBuildsFromAMaterialAndFromAnItemStack() {
		// Durability 14 is given as the data value. addLore appends after the lines from setLore,
		// and both name and lore get their & codes translated.
		ItemStack pane = new ItemBuilder(Material.STAINED_GLASS_PANE, 14).setName("&cRed").setLore(Arrays.asList("&7one"))
				.addLore(Collections.singletonList("&7two")).setAmount(3).build();
		assertEquals(Material.STAINED_GLASS_PANE, pane.getType());
		assertEquals(14, pane.getDurability());
		assertEquals(3, pane.getAmount());
		assertEquals("\u00A7cRed", pane.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("\u00A77one", "\u00A77two"), pane.getItemMeta().getLore());
		// Rebuilding from a finished stack gives an equal stack.
		assertEquals(pane, new ItemBuilder(pane).build());
	}

	@Test
	void rarityGlassColourAndColourCodes() {
		assertEquals(5, Rarity.LEGENDARY.getWeight());
		assertEquals("\u00A76\u00A7lLEGENDARY", Rarity.LEGENDARY.getLore());
		assertEquals(ChatColor.WHITE, GlassColor.getFromDurability(0));
		assertEquals(ChatColor.BLACK, GlassColor.getFromDurability(15));
		// Durabilities 0 to 15 map to colours; 16 is past the end and throws.
		assertThrows(IndexOutOfBoundsException.class, () -> GlassColor.getFromDurability(16));
		// Every & code is translated, not just the first.
		assertEquals("\u00A7cHi \u00A7lthere", Color.color("&cHi &lthere"));
	}

	@Test
	void armorGivesTheStatsItWasMadeWithInStatOrder() {
		// Stats are given in Stat order: the value for a stat sits at that stat's ordinal.
		int[] stats = { 10, 20, 30, 40, 50 };
		ItemStack helmet = new ItemStack(Material.HOPPER);
		SkyblockArmor armor = new SkyblockArmor(helmet, stats, "helmet", 100, Rarity.EPIC);
		// InventoryArmor reports the same stats as plain SkyblockArmor.
		SkyblockArmor inventoryArmor = new InventoryArmor(helmet, stats, "inventory", 100, Rarity.EPIC);
		for (Stat stat : Stat.values()) {
			assertEquals(stats[stat.ordinal()], armor.getStat(stat));
			assertEquals(stats[stat.ordinal()], inventoryArmor.getStat(stat));
		}
	}
}
