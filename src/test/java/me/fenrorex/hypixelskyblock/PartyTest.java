/*
 * Checks party membership through PartyManager: lookup by any member, a member leaving, the owner
 * leaving and so disbanding the party, removeParty, messages to online members, and invites.
 */
package me.fenrorex.hypixelskyblock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.UUID;

import me.fenrorex.hypixelskyblock.party.Party;
import me.fenrorex.hypixelskyblock.party.PartyManager;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class PartyTest extends ServerTestBase {

	@Test
	void aMemberLeavesAndTheOwnerLeavingDisbandsTheParty() {
		UUID owner = server.join("Owner").getUniqueId();
		UUID member = server.join("Member").getUniqueId();
		PartyManager parties = main.getPartyManager();
		Party party = new Party(owner);
		party.addMember(member);
		parties.addParty(party);
		assertSame(party, parties.getParty(member));

		// A plain member leaving returns true and leaves the owner in the party.
		assertTrue(parties.removeMember(member));
		assertEquals(Collections.singletonList(owner), party.getMembers());
		assertSame(party, parties.getParty(owner));

		party.addMember(member);
		// Removing the owner disbands the party: the member is dropped from lookup and told, with
		// no kick message.
		assertTrue(parties.removeMember(owner));
		assertNull(parties.getParty(member));
		assertTrue(output().contains("[Member] -"));
		assertTrue(output().contains("The party has been disbanded because all invites have expired and all members have left."));
		assertFalse(output().contains("was kicked"));
		// With the party gone, the owner is in none, so removal returns false.
		assertFalse(parties.removeMember(owner));
	}

	@Test
	void removePartyDropsIt() {
		UUID owner = UUID.randomUUID();
		Party party = new Party(owner);
		main.getPartyManager().addParty(party);
		main.getPartyManager().removeParty(party);
		assertNull(main.getPartyManager().getParty(owner));
	}

	@Test
	void sendAllReachesTheOnlineMembersAndInvitesAreKept() {
		Player owner = server.join("Owner");
		Party party = new Party(owner.getUniqueId());
		party.addMember(server.join("Gone").getUniqueId());
		// Gone quits but stays a member, so sendAll has to skip offline members.
		server.quit("Gone");
		party.sendAll("&aHello");
		// Only Owner receives the message.
		assertTrue(output().contains("[Owner] Hello\n"));
		assertFalse(output().contains("[Gone] Hello"));

		UUID invited = UUID.randomUUID();
		// Invites are kept apart from members and can be withdrawn.
		party.addInvite(invited);
		assertEquals(Collections.singleton(invited), party.getInvites());
		party.removeInvite(invited);
		assertTrue(party.getInvites().isEmpty());
	}
}
