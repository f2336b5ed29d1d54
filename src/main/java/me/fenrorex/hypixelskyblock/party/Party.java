/*
 * Tracks one party: an ordered member list seeded with the owner, a separate owner field, and a
 * set of pending invites. PartyManager locates parties through getMembers.
 */
package me.fenrorex.hypixelskyblock.party;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import me.fenrorex.hypixelskyblock.util.Color;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Party {

	private List<UUID> members = new ArrayList<UUID>();
	private Set<UUID> invites = new HashSet<UUID>();

	private UUID owner;

	public Party(final UUID owner) {
		// The owner is always the first member.
		this.members.add(owner);
		this.owner = owner;
	}

	/**
	 * The list allows duplicates, so adding the same UUID twice stores it twice, and removeMember
	 * then removes only the first copy.
	 */
	public void addMember(final UUID uuid) {
		this.members.add(uuid);
	}

	protected void removeMember(final UUID uuid) {
		this.members.remove(uuid);
	}

	public List<UUID> getMembers() {
		return Collections.unmodifiableList(this.members);
	}

	/**
	 * The member list is left unchanged, so the new owner counts as a member only if it was
	 * already added.
	 */
	public void setOwner(final UUID owner) {
		this.owner = owner;
	}

	public UUID getOwner() {
		return this.owner;
	}

	public void sendAll(final String message) {
		for (final UUID uuid : this.members) {
			final Player target = Bukkit.getPlayer(uuid);
			// Players who are unknown or offline are skipped.
			if (target != null && target.isOnline()) {
				target.sendMessage(Color.color(message));
			}
		}
	}

	public void addInvite(final UUID uuid) {
		this.invites.add(uuid);
	}

	public void removeInvite(final UUID uuid) {
		this.invites.remove(uuid);
	}

	public Set<UUID> getInvites() {
		return Collections.unmodifiableSet(this.invites);
	}

}
