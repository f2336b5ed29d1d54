/*
 * Keeps the set of parties and resolves a player to a party by looking for their UUID in each
 * party's member list.
 */
package me.fenrorex.hypixelskyblock.party;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import me.fenrorex.hypixelskyblock.HypixelSkyblock;
import me.fenrorex.hypixelskyblock.util.config.Lang;

public class PartyManager {

	private Set<Party> parties = new HashSet<Party>();

	public PartyManager(final HypixelSkyblock main) {
	}

	public Party getParty(final UUID uuid) {
		// When a UUID sits in more than one party, the hash set's iteration order decides which
		// party is returned.
		return this.parties.stream().filter(p -> p.getMembers().contains(uuid)).findFirst().orElse(null);
	}

	/**
	 * return true if the player is a part of a party and it has been removed
	 * 
	 * @param uuid
	 * @return
	 */
	public boolean removeMember(final UUID uuid) {
		final Party party = this.getParty(uuid);
		if (party == null) {
			return false;
		}
		// An owner leaving disbands the party: all members are messaged first, then the party
		// leaves the set, so getParty finds none of them.
		if (party.getOwner().equals(uuid)) {
			party.sendAll(Lang.PARTY_DISBAND_PARTY.toString());
			this.parties.remove(party);
		} else {
			party.removeMember(uuid);
		}
		return true;
	}

	public void addParty(final Party party) {
		this.parties.add(party);
	}

	public void removeParty(final Party party) {
		this.parties.remove(party);
	}
}
