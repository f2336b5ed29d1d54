/*
 * Callback contract: init fills a player's contents, while update defaults to doing nothing.
 */
package me.fenrorex.hypixelskyblock.util.inventory.inv.content;

import org.bukkit.entity.Player;

public interface InventoryProvider {

    void init(Player player, InventoryContents contents);

    default void update(Player player, InventoryContents contents) {
    }

}
