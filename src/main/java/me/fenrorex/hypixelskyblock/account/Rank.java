package me.fenrorex.hypixelskyblock.account;

import me.fenrorex.hypixelskyblock.util.Color;

/**
 * A rank from config.yml. Prefix and suffix are stored with their '&' codes translated.
 */
public class Rank {

	private final String key;
	private final String prefix;
	private final String suffix;
	private final int weight;

	public Rank(String key, String prefix, String suffix, int weight) {
		this.key = key;
		this.prefix = Color.color(prefix);
		this.suffix = Color.color(suffix);
		this.weight = weight;
	}

	public String getKey() {
		return key;
	}

	public String getPrefix() {
		return prefix;
	}

	public int getWeight() {
		return weight;
	}
}
