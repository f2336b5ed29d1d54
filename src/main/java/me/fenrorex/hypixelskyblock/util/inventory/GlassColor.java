/*
 * Looks up a ChatColor by its position in a fixed list of sixteen entries, taking an int index.
 * The private constructor leaves the static lookup as the only entry point.
 */
package me.fenrorex.hypixelskyblock.util.inventory;

import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;

public final class GlassColor {

    private GlassColor() {
    }

    /**
     * An entry's list position is its lookup key, so inserting, removing or reordering entries
     * changes the result for every later index.
     */
    private static final List<ChatColor> colors = Arrays.asList(ChatColor.WHITE, ChatColor.GOLD, ChatColor.LIGHT_PURPLE, ChatColor.BLUE, ChatColor.YELLOW, ChatColor.GREEN, ChatColor.RED, ChatColor.DARK_GRAY, ChatColor.GRAY, ChatColor.AQUA, ChatColor.DARK_PURPLE, ChatColor.DARK_BLUE, ChatColor.UNDERLINE, ChatColor.DARK_GREEN, ChatColor.DARK_RED, ChatColor.BLACK);

    /**
     * Only indexes 0 to 15 are valid; any other value throws IndexOutOfBoundsException from the
     * list.
     */
    public static ChatColor getFromDurability(int index) {
        return colors.get(index);
    }
}
