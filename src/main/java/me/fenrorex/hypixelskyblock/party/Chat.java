/*
 * Chat targets; fromString matches case-insensitively, so "party" gives PARTY, and returns null
 * otherwise.
 */
package me.fenrorex.hypixelskyblock.party;

public enum Chat {

	ALL, PARTY;

	public static Chat fromString(final String text) {
		for (final Chat chat : Chat.values()) {
			if (chat.toString().equalsIgnoreCase(text)) {
				return chat;
			}
		}
		return null;
	}
}
