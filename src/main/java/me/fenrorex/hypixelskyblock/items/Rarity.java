/*
 * Ranks item rarities by weight from 1 (COMMON) to 6 (SPECIAL), each with a chat colour; getLore
 * builds the coloured, bold constant name, e.g. RARE gives DARK_AQUA, then BOLD, then "RARE".
 */
package me.fenrorex.hypixelskyblock.items;

import org.bukkit.ChatColor;

public enum Rarity {
	COMMON(1, ChatColor.WHITE), UNCOMMON(2, ChatColor.GREEN), RARE(3, ChatColor.DARK_AQUA), EPIC(4, ChatColor.DARK_PURPLE), LEGENDARY(5, ChatColor.GOLD), SPECIAL(6, ChatColor.LIGHT_PURPLE);

	private int weight;
	private ChatColor color;

	Rarity(int weight, ChatColor color) {
		this.weight = weight;
		this.color = color;
	}

	public int getWeight() {
		return weight;
	}
	
	public String getLore() {
		// The leading empty string makes the expression string concatenation, so each ChatColor is
		// appended as its colour code.
		return "" + color + ChatColor.BOLD + this.toString();
	}
}
