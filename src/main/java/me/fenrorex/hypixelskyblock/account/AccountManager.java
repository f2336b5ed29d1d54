package me.fenrorex.hypixelskyblock.account;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Level;

import me.fenrorex.hypixelskyblock.HypixelSkyblock;
import me.fenrorex.hypixelskyblock.util.config.ConfigManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.libs.jline.internal.Preconditions;
import org.bukkit.entity.Player;

/**
 * Manages the in-memory database and account list
 */
public class AccountManager {

	/**
	 * Every account seen this session, keyed by player UUID; entries are never removed.
	 */
	private Map<UUID, Account> accounts;
	private RankManager rankManager;
	private FileConfiguration accountConfig;
	private HypixelSkyblock main;

	public AccountManager(HypixelSkyblock main) {
		accounts = new HashMap<UUID, Account>();
		// Both values are captured once, so the rank manager and the accounts config must already
		// exist on main.
		this.rankManager = main.getRankManager();
		this.accountConfig = main.getAccountConfig();
		this.main = main;
	}

	/**
	 * Called by the {@link HypixelSkyblock} when we start server to re-create the HashMap via loading the file
	 */
	public void enable() {
		ConfigurationSection section = accountConfig.getConfigurationSection("accounts");
		if (section == null) {
			return;
		}
		// Each key must be a valid UUID string, otherwise UUID.fromString throws.
		for (String s : section.getKeys(false)) {   //Don't get sub keys
			accounts.put(UUID.fromString(s), (Account) accountConfig.get("accounts." + s));
		}
	}

	/**
	 * Called when server stops or {@link HypixelSkyblock} is disabled by plugin manager
	 */
	public void disable() {
		for (Account ac : accounts.values()) {
			// Overwrites each account's entry; entries in the file that were never loaded are left
			// as they are.
			accountConfig.set("accounts." + ac.getUUID().toString(), ac); //Replaces the previous entry
		}
		try {
			ConfigManager.saveConfig(accountConfig, "accounts", main);
		} catch (IOException e) {
			e.printStackTrace();
			Bukkit.getLogger().log(Level.SEVERE, "[HypixelSkyblock] Error saving accounts");
		}
	}

	public Collection<Account> getAccounts() {
		return Collections.unmodifiableCollection(accounts.values());
	}

	/**
	 * Gets the account of the given player, creating one with the default rank if none exists.
	 * @param uuid
	 * @return
	 */
	public Account getAccount(UUID uuid) {
		// A null UUID throws instead of creating an account.
		Preconditions.checkNotNull(uuid);
		if (accounts.get(uuid) == null) {
			Rank rank = rankManager.getRank(RankManager.DEFAULT);
			// New accounts start with a balance of 0 and the DEFAULT rank.
			accounts.put(uuid, new Account(uuid, 0, rank));
			final Player p = Bukkit.getPlayer(uuid);
			if (p != null && p.isOnline()) {
				// Colors the tab-list name with the last color code found in the rank prefix.
				p.setPlayerListName(ChatColor.getLastColors(this.accounts.get(uuid).getRank().getPrefix()) + p.getName());
			}
		}
		return accounts.get(uuid);
	}



}
