/*
 * Turns & color codes in a string into Bukkit chat color codes.
 */
package me.fenrorex.hypixelskyblock.util;

import org.bukkit.ChatColor;

public final class Color {

    private Color() {}

    public static String color(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }
}
