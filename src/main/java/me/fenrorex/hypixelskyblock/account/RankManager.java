/*
 * Keeps the ranks in a map keyed by name and loads them from the "ranks" section of config.yml.
 * For each rank it reads prefix, messagecolor (kept as the suffix) and weight. getRank never
 * returns null: an unknown key falls back to the DEFAULT rank, which is created with "&7" colors
 * if the config lacks it. deleteRank moves accounts off a rank before dropping it.
 */
package me.fenrorex.hypixelskyblock.account;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import javax.annotation.Nonnull;

import me.fenrorex.hypixelskyblock.HypixelSkyblock;

import org.bukkit.Bukkit;

public class RankManager {

	public final static String DEFAULT = "DEFAULT";
	private Map<String, Rank> ranks;
	private AccountManager acManager;
	private HypixelSkyblock main;

	public RankManager(HypixelSkyblock main) {
		ranks = new HashMap<String, Rank>();
		this.acManager = main.getAccountManager();
		this.main = main;
	}

	public void enable() {
		// With no "ranks" section the map stays empty, and the first getRank call then creates the
		// fallback DEFAULT rank.
		if (main.getConfig().getConfigurationSection("ranks") == null) {
			Bukkit.getLogger().log(Level.WARNING, "[Hypixel Skyblock] Config not loaded!");
			return;
		}
		for (String s : main.getConfig().getConfigurationSection("ranks").getKeys(false)) {
			String prefix = main.getConfig().getString("ranks." + s + ".prefix");
			String suffix = main.getConfig().getString("ranks." + s + ".messagecolor");
			// A rank with no weight entry gets 0.
			int weight = main.getConfig().getInt("ranks." + s + ".weight");
			Rank rank = new Rank(s, prefix, suffix, weight);
			ranks.put(s, rank);
		}
	}

	/**
	 * If rank doesn't exist, it returns the default rank.
	 */
	@Nonnull
	public Rank getRank(String key) {
		Rank rank = ranks.get(key);
		if (rank == null) {
			// The fallback rank is stored once built, so later calls share the same instance.
			if (ranks.get(DEFAULT) == null) {
				rank = new Rank(DEFAULT, "&7", "&7", 0);
				ranks.put(rank.getKey(), rank);
			} else {
				rank = ranks.get(DEFAULT);
			}
		}
		return rank;
	}

	public void createRank(String key, String prefix, String suffix, int weight) {
		Rank obj = new Rank(key, prefix, suffix, weight);
		// A rank with an existing key replaces the old one.
		ranks.put(obj.getKey(), obj);
	}

	/**
	 * Moves every account holding the given rank to the default rank, then drops the rank.
	 * @param key
	 */
	public void deleteRank(String key) {
		if (ranks.keySet().contains(key)) {
			// Deleting DEFAULT itself moves its holders onto the same rank that is about to be
			// removed; the next getRank call then builds a fresh "&7" default.
			final Rank defaultRank = getRank(DEFAULT);
			// The account manager is created after this manager, so look it up lazily
			if (acManager == null) {
				acManager = main.getAccountManager();
			}
			for (Account ac : acManager.getAccounts()) {
				// Calling getRank here can also rewrite an account's key when its rank is already
				// unknown.
				if (ac.getRank().getKey().equals(key)) {
					ac.setRank(defaultRank);
				}
			}
			ranks.remove(key);
		}
	}

	public Set<String> getPaths() {
		return Collections.unmodifiableSet(ranks.keySet());
	}

}
