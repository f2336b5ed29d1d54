/*
 * Declares a class with no fields or methods.
 */
package me.fenrorex.hypixelskyblock.mobs.boss.bosses;

public class DragonBoss {
}
