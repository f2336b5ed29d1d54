/*
 * Holds one player's account: UUID, balance, rank key, chat channel, mute flag and a stack of sold
 * items. Only the UUID, rank key and balance go through serialize; when an account is read back
 * from the file, its channel resets to Chat.ALL, mute to false and sold items to empty. The rank
 * is kept as a key and resolved through the plugin's RankManager each time it is asked for.
 */
package me.fenrorex.hypixelskyblock.account;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.fenrorex.hypixelskyblock.HypixelSkyblock;
import me.fenrorex.hypixelskyblock.party.Chat;
import me.fenrorex.hypixelskyblock.util.inventory.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.configuration.serialization.SerializableAs;
import org.bukkit.inventory.ItemStack;

/**
 * Represents users accounts.
 */
@SerializableAs("Account")
public class Account implements ConfigurationSerializable {

	/**
	 * The plugin instance is looked up through the plugin loader as each account is built; getRank
	 * uses it to reach the rank manager.
	 */
	private final HypixelSkyblock main = HypixelSkyblock.getPlugin(HypixelSkyblock.class);
	/**
	 * Storing the key rather than the Rank lets a rank reloaded or replaced in the manager take
	 * effect on the next lookup.
	 */
	private String rankKey;
	private double bal;
	private final UUID uuid;
	private Chat chatChannel;
	private boolean muted;
	/**
	 * Used as a stack: the newest item is last, and removeLastItem and getLastItem both work on
	 * that end.
	 */
	private List<ItemStack> soldItems;

	/**
	 * Called when creating accounts
	 * @param uuid
	 * @param balance
	 * @param rank
	 */
	public Account(UUID uuid, double balance, Rank rank) {
		this.uuid = uuid;
		this.rankKey = rank.getKey();
		this.bal = balance;
		chatChannel = Chat.ALL; //Default
		muted = false;
		soldItems = new ArrayList<>();
	}

	/**
	 * Called when getting accounts out of file
	 * @param map
	 */
	protected Account(Map<String, Object> map) {
		this.uuid = UUID.fromString((String) map.get("uuid"));
		// A whole-number balance in the file loads as an Integer, so any Number is read.
		this.bal = ((Number) map.get("bal")).doubleValue();
		this.rankKey = (String) map.get("rank");
		this.chatChannel = Chat.ALL;
		muted = false;
		soldItems = new ArrayList<>();
	}

	public List<ItemStack> getSoldItems()
	{
		// Callers get a read-only view; changes go through addSoldItem and removeLastItem only.
		return Collections.unmodifiableList(this.soldItems);
	}

	public void addSoldItem(ItemStack item)
	{
		this.soldItems.add(item);
	}

	public void removeLastItem()
	{
		// On an empty list this index is -1, so the call does nothing.
		int size = soldItems.size() - 1;
		if(size < 0)
		{
			return;
		}
		soldItems.remove(size);
	}

	public ItemStack getLastItem()
	{
		if(soldItems.size() - 1 < 0)
		{
			// With nothing sold, a fresh hopper placeholder is built and returned; it is never
			// added to the list.
			return new ItemBuilder(Material.HOPPER).setName("&aSell item").setLore(Arrays.asList("&7Click items in your inventory to", "&7sell them to this Shop!")).build();
		}
		return soldItems.get(soldItems.size() - 1);
	}


	public UUID getUUID() {
		return uuid;
	}

	/**
	 * A negative amount lowers the balance; for example, 100.5 with -30 gives 70.5.
	 */
	public void changeMoney(int amount) {
		this.bal = bal + amount;
	}

	public double getBalance() {
		return this.bal;
	}

	public Rank getRank() {
		Rank rank = main.getRankManager().getRank(this.rankKey);
		// An unknown key falls back to the default rank, and the key is rewritten to match. For
		// example, an account whose "VIP" key no longer exists becomes "DEFAULT" and is saved that
		// way on the next serialize.
		if (!rank.getKey().equals(this.rankKey)) {
			this.rankKey = rank.getKey();
		}
		return rank;
	}

	public void setRank(Rank rank) {
		this.rankKey = rank.getKey();
	}

	public Chat getChatChannel() {
		return chatChannel;
	}

	public void setChatChannel(Chat chat) {
		this.chatChannel = chat;
	}

	public boolean isMuted() {
		return muted;
	}

	public void setMuted(boolean muted) {
		this.muted = muted;
	}

	@Override
	public Map<String, Object> serialize() {
		HashMap<String, Object> map = new HashMap<>();
		map.put("uuid", this.uuid.toString());
		map.put("rank", this.rankKey);
		// The balance is stored as a double, and the map constructor reads back any Number.
		map.put("bal", this.bal);
		return map;
	}

	public static Account deserialize(Map<String, Object> map) {
		return new Account(map);
	}

}
