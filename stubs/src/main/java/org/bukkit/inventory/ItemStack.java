// Stand-in for the Spigot 1.8.8 server (Bukkit API): only what the plugin uses.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.configuration.serialization.SerializableAs;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaItem;
import org.bukkit.inventory.meta.ItemMeta;

@SerializableAs("ItemStack")
public class ItemStack implements Cloneable, ConfigurationSerializable {

	private Material type;
	private int amount = 1;
	private short durability;
	private ItemMeta meta = new CraftMetaItem();

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	/**
	 * A copy: changes reach the stack through setItemMeta.
	 */
	public ItemMeta getItemMeta() {
		// Any material has meta here, while for air the real class gives null.
		return meta.clone();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		this.meta = itemMeta == null ? new CraftMetaItem() : itemMeta.clone();
		return true;
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type);
		copy.amount = amount;
		copy.durability = durability;
		copy.meta = meta.clone();
		return copy;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ItemStack)) {
			return false;
		}
		ItemStack other = (ItemStack) obj;
		return type == other.type && amount == other.amount && durability == other.durability && meta.equals(other.meta);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, durability, meta);
	}

	@Override
	public Map<String, Object> serialize() {
		Map<String, Object> map = new LinkedHashMap<>();
		map.put("type", type.name());
		map.put("damage", durability);
		map.put("amount", amount);
		if (meta.getDisplayName() != null) {
			map.put("display-name", meta.getDisplayName());
		}
		if (meta.getLore() != null) {
			map.put("lore", meta.getLore());
		}
		return map;
	}

	@SuppressWarnings("unchecked")
	public static ItemStack deserialize(Map<String, Object> args) {
		ItemStack stack = new ItemStack(Material.valueOf((String) args.get("type")));
		// A missing damage or amount key throws here, while the real class defaults them to 0 and
		// 1.
		stack.durability = ((Number) args.get("damage")).shortValue();
		stack.amount = ((Number) args.get("amount")).intValue();
		stack.meta.setDisplayName((String) args.get("display-name"));
		stack.meta.setLore((List<String>) args.get("lore"));
		return stack;
	}
}
