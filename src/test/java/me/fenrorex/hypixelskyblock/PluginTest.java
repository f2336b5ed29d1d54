/*
 * Checks the plugin's start and stop. It covers the data files and defaults written on enable, the
 * registered commands and listeners, and accounts and items saved on stop and loaded on start. It
 * also covers lang.yml merging, console refusal, module timers and the menu tick.
 */
package me.fenrorex.hypixelskyblock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.UUID;

import me.fenrorex.hypixelskyblock.account.Account;
import me.fenrorex.hypixelskyblock.items.CustomItem;
import me.fenrorex.hypixelskyblock.items.Rarity;
import me.fenrorex.hypixelskyblock.modules.Module;
import me.fenrorex.hypixelskyblock.util.config.Lang;
import me.fenrorex.hypixelskyblock.util.inventory.ItemBuilder;
import me.fenrorex.hypixelskyblock.util.inventory.inv.content.InventoryContents;
import me.fenrorex.hypixelskyblock.util.inventory.inv.content.InventoryProvider;

import org.apache.commons.lang.time.StopWatch;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class PluginTest extends ServerTestBase {

	@Test
	void startMakesTheDataFilesAndRegistersTheParts() {
		// Enabling logs its duration in whole milliseconds.
		assertTrue(output().matches("(?s).*\\[HypixelSkyblock] Enabled core in \\d+ milliseconds\n.*"));
		assertEquals(10, YamlConfiguration.loadConfiguration(dataFile("config.yml")).getInt("ranks.ADMIN.weight"));
		YamlConfiguration lang = YamlConfiguration.loadConfiguration(dataFile("lang.yml"));
		// On a first start, every Lang entry is written with its default under its path.
		for (Lang item : Lang.values()) {
			assertEquals(item.getDefault(), lang.getString(item.getPath()), item.getPath());
		}
		assertTrue(dataFile("items.yml").exists() && dataFile("accounts.yml").exists());
		// Enabling sets the first world's time to 18000.
		assertEquals(18000, Bukkit.getWorlds().get(0).getTime());
		assertTrue(server.dispatchCommand(server.join("Steve"), "hub"));
		assertTrue(HandlerList.getRegisteredListeners().contains(main.getSelectionManager()));
		server.tick(1);
		// The first tick advances the clock from 11:50am to 12:00pm.
		assertEquals("12:00pm", main.getCalender().getTime());
	}

	@Test
	void stopSavesAccountsAndItemsAndStartLoadsThem() throws Exception {
		UUID id = UUID.randomUUID();
		Account account = main.getAccountManager().getAccount(id);
		account.setRank(main.getRankManager().getRank("ADMIN"));
		account.changeMoney(250);
		ItemStack stack = new ItemBuilder(Material.STAINED_GLASS_PANE, 3).setName("&aPane").build();
		main.getItemManager().addItem(new CustomItem(stack, "pane", 12.5, Rarity.RARE));
		// Restarts without writing a file, so stop has to save and the next start has to load.
		restart(null, null);
		// The saved account is the only one, so the first from getAccounts is it.
		Account loaded = main.getAccountManager().getAccounts().iterator().next();
		assertEquals(id, loaded.getUUID());
		assertEquals("ADMIN", loaded.getRank().getKey());
		assertEquals(250, loaded.getBalance());
		// The item is read back as a CustomItem from items.pane in the item config, keyed by the
		// name it was given.
		CustomItem item = (CustomItem) main.getItemConfig().get("items.pane");
		assertEquals(12.5, item.getPrice());
		assertEquals(Rarity.RARE, item.getRarity());
		assertEquals(stack, item.getItemStack());

		// A hand-written accounts.yml in the serialized Account form, tagged by ==, loads too.
		restart("accounts.yml", "accounts:\n  " + id + ":\n    ==: Account\n    uuid: " + id + "\n    rank: ADMIN\n    bal: 100\n");
		assertEquals(100, main.getAccountManager().getAccount(id).getBalance());
	}

	@Test
	void loadLangKeepsValuesAlreadyInTheFile() throws Exception {
		// Starting with one key already set keeps that value and fills the missing keys with
		// defaults.
		restart("lang.yml", "name-changed: '&bNow %%args%%'\n");
		assertEquals("&bNow %%args%%", Lang.NAME_CHANGED.toString());
		// toString gives the raw text and toColoredString translates the & codes; %%args%% is left
		// as it is.
		assertEquals("\u00A7bNow %%args%%", Lang.NAME_CHANGED.toColoredString());
		assertEquals(Lang.NO_PERMS.getDefault(), Lang.NO_PERMS.toString());
		YamlConfiguration lang = YamlConfiguration.loadConfiguration(dataFile("lang.yml"));
		assertEquals("&bNow %%args%%", lang.getString("name-changed"));
		assertEquals(Lang.NO_PERMS.getDefault(), lang.getString("no-permission"));
		assertTrue(Lang.PARTY_LEAVE.getDefault().startsWith("&6---"));
		assertTrue(Lang.PARTY_LEAVE.getDefault().endsWith("&6-----------------------------------------------------\n"));
		// PARTY_LEAVE spans three lines framed by &6 dashes.
		assertEquals(3, Lang.PARTY_LEAVE.getDefault().split("\n").length);
	}

	@Test
	void consoleCannotRunPlayerCommands() {
		// From the console, /nick is refused as player-only.
		server.handleConsoleLine("/nick Bob");
		assertTrue(output().contains("Sorry but that can only be run by a player!\n"));
	}

	@Test
	void moduleTimersRunSinceEnableUntilRemoved() {
		StopWatch watch = main.getTimer(Module.PARTY);
		assertTrue(watch.getStartTime() <= System.currentTimeMillis());
		// removeTimer drops one module's watch and leaves the others.
		main.removeTimer(Module.PARTY);
		assertNull(main.getTimer(Module.PARTY));
		assertNotNull(main.getTimer(Module.SHOP));
	}

	@Test
	@SuppressWarnings("unchecked")
	void inventoryManagerUpdatesOpenMenusEveryTick() throws Exception {
		Player player = server.join("Steve");
		int[] updates = new int[1];
		// providers is private, so reflection puts a provider straight into the map.
		Field providers = main.manager().getClass().getDeclaredField("providers");
		providers.setAccessible(true);
		((Map<Player, InventoryProvider>) providers.get(main.manager())).put(player, new InventoryProvider() {
			@Override
			public void init(Player p, InventoryContents contents) {
			}

			@Override
			public void update(Player p, InventoryContents contents) {
				updates[0]++;
			}
		});
		// No contents entry is added, so update gets null contents; three ticks give three
		// updates.
		server.tick(3);
		assertEquals(3, updates[0]);
	}
}
