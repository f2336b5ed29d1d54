/*
 * Armor stats; their declaration order fixes SkyblockArmor's stat-array indexes.
 */
package me.fenrorex.hypixelskyblock.items.armor;

public enum Stat {

	HEALTH, DEFENSE, STRENGTH, SPEED, INTELLIGENCE;
}
