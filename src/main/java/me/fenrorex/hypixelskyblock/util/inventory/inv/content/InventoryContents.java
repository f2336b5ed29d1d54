package me.fenrorex.hypixelskyblock.util.inventory.inv.content;

/**
 * The contents of an open menu, handed to its InventoryProvider.
 */
public interface InventoryContents {

}
