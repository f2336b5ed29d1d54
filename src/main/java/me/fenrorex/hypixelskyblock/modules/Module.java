/*
 * Module keys; ListenerRegistry groups its registered listeners under them.
 */
package me.fenrorex.hypixelskyblock.modules;

public enum Module {

	MINES, SHOP, PARTY, CHAT, MODERATION, ITEMS, HUD, CUSTOM, MISC, LAUNCHPADS
}
