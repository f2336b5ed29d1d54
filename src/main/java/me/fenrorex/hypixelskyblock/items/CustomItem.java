/*
 * Bundles an ItemStack with a string id, a price and a Rarity, and converts to and from a map so
 * that Bukkit configuration serialisation can store it under the alias "CustomItem". deserialize
 * reads back the keys written by serialize.
 */
package me.fenrorex.hypixelskyblock.items;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.configuration.serialization.SerializableAs;
import org.bukkit.inventory.ItemStack;

@SerializableAs("CustomItem")
public class CustomItem implements ConfigurationSerializable {

	private final ItemStack baseItem;
	private final String id;
	private double price;
	private Rarity rarity;

	public CustomItem(ItemStack item, String id, double price, Rarity rarity) {
		baseItem = item;
		this.id = id;
		this.rarity = rarity;

		this.price = price;
	}

	public double getPrice() {
		return price;
	}

	public ItemStack getItemStack() {
		return baseItem;
	}

	public String getId() {
		return id;
	}

	public Rarity getRarity() {
		return rarity;
	}

	@Override
	public Map<String, Object> serialize() {
		Map<String, Object> map = new HashMap<>();

		map.put("price", price);
		map.put("id", id);
		// Stores a clone, so later changes to the held stack do not alter the map.
		map.put("item", baseItem.clone());
		// Rarity is stored by its constant name and read back with valueOf.
		map.put("rarity", rarity.toString());

		return map;
	}

	public static CustomItem deserialize(Map<String, Object> map) {
		// The price is read through Number because a stored whole number can come back as an
		// Integer, e.g. 100 becomes 100.0.
		return new CustomItem((ItemStack) map.get("item"), (String) map.get("id"), ((Number) map.get("price")).doubleValue(), Rarity.valueOf((String) map.get("rarity")));
	}
}
