/*
 * Checks accounts and ranks on a running server. An account is made on first lookup with the
 * default rank and zero balance, and sold items act as a stack with a placeholder when empty.
 * Ranks come from config.yml, and the default rank takes the place of unknown or removed ones.
 */
package me.fenrorex.hypixelskyblock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.UUID;

import me.fenrorex.hypixelskyblock.account.Account;
import me.fenrorex.hypixelskyblock.account.Rank;
import me.fenrorex.hypixelskyblock.account.RankManager;
import me.fenrorex.hypixelskyblock.party.Chat;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class AccountTest extends ServerTestBase {

	@Test
	void getAccountMakesADefaultAccountAndColoursTheTabListName() {
		Player steve = server.join("Steve");
		Account account = main.getAccountManager().getAccount(steve.getUniqueId());
		assertEquals(RankManager.DEFAULT, account.getRank().getKey());
		assertEquals(0, account.getBalance());
		// The tab-list name gets the default rank's gray code before the name.
		assertEquals("\u00A77Steve", steve.getPlayerListName());
		// A second lookup returns the same object, not a new account.
		assertSame(account, main.getAccountManager().getAccount(steve.getUniqueId()));
		account.changeMoney(50);
		account.changeMoney(-80);
		// Balance can go negative: 0 + 50 - 80 = -30.
		assertEquals(-30, account.getBalance());
		assertEquals(Chat.ALL, account.getChatChannel());
		account.setChatChannel(Chat.PARTY);
		account.setMuted(true);
		assertEquals(Chat.PARTY, account.getChatChannel());
		assertTrue(account.isMuted());
	}

	@Test
	void soldItemsGiveTheLastOrTheSellPlaceholder() {
		Account account = main.getAccountManager().getAccount(UUID.randomUUID());
		// Removing from an empty list does nothing and does not throw.
		account.removeLastItem();
		ItemStack placeholder = account.getLastItem();
		assertEquals(Material.HOPPER, placeholder.getType());
		assertEquals("\u00A7aSell item", placeholder.getItemMeta().getDisplayName());
		ItemStack first = new ItemStack(Material.HOPPER);
		ItemStack second = new ItemStack(Material.STAINED_GLASS_PANE);
		account.addSoldItem(first);
		account.addSoldItem(second);
		assertSame(second, account.getLastItem());
		account.removeLastItem();
		assertSame(first, account.getLastItem());
		// The returned list is read-only; changes go through the account's own methods.
		assertThrows(UnsupportedOperationException.class, () -> account.getSoldItems().add(second));
		account.removeLastItem();
		// Compared by value, so this holds whether or not the same placeholder object comes back.
		assertEquals(placeholder, account.getLastItem());
	}

	@Test
	void ranksComeFromConfigAndUnknownKeysGiveDefault() {
		RankManager ranks = main.getRankManager();
		Rank admin = ranks.getRank("ADMIN");
		assertEquals(10, admin.getWeight());
		assertEquals("\u00A7c[ADMIN] ", admin.getPrefix());
		// An unknown key gives the very same default instance.
		assertSame(ranks.getRank(RankManager.DEFAULT), ranks.getRank("NOPE"));
		ranks.createRank("VIP", "&a[VIP] ", "&f", 3);
		assertEquals(3, ranks.getRank("VIP").getWeight());

		Account account = main.getAccountManager().getAccount(UUID.randomUUID());
		account.setRank(ranks.getRank("VIP"));
		ranks.deleteRank("VIP");
		// Once its rank is deleted, the account reports the default rank, and the key drops out of
		// getPaths.
		assertEquals(RankManager.DEFAULT, account.getRank().getKey());
		assertFalse(ranks.getPaths().contains("VIP"));
		assertTrue(ranks.getPaths().containsAll(Arrays.asList("ADMIN", RankManager.DEFAULT)));

		// A rank the manager does not hold is read back as the default, both from getRank and in
		// the serialized map under rank.
		account.setRank(new Rank("GONE", "", "", 1));
		assertEquals(RankManager.DEFAULT, account.getRank().getKey());
		assertEquals(RankManager.DEFAULT, account.serialize().get("rank"));
	}

	@Test
	void defaultRankIsGrayWhenNoneIsConfigured() throws Exception {
		// Restarts with a config that defines only ADMIN, so no default rank is configured.
		restart("config.yml", "ranks:\n  ADMIN:\n    prefix: '&c'\n    weight: 10\n");
		Rank fallback = main.getRankManager().getRank("NOPE");
		assertEquals(RankManager.DEFAULT, fallback.getKey());
		assertEquals("\u00A77", fallback.getPrefix());
		assertEquals(0, fallback.getWeight());
		assertSame(fallback, main.getRankManager().getRank(RankManager.DEFAULT));
	}
}
