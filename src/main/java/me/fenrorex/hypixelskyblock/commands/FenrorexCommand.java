/*
 * Base class for the plugin's commands: it takes the name, description, usage, aliases and
 * required rank weight from the subclass's CommandInfo annotation and captures shared managers
 * from the plugin instance. execute sends non-players a player-only message and then still calls
 * the CommandSender overload. Players below the annotation's weight who are not op get a
 * no-permission message, and the rest reach onCommand(Player, ...). Tab completion answers players
 * only and turns a null result into an empty list.
 */
package me.fenrorex.hypixelskyblock.commands;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.fenrorex.hypixelskyblock.HypixelSkyblock;
import me.fenrorex.hypixelskyblock.account.Account;
import me.fenrorex.hypixelskyblock.account.AccountManager;
import me.fenrorex.hypixelskyblock.account.RankManager;
import me.fenrorex.hypixelskyblock.items.CustomItemManager;
import me.fenrorex.hypixelskyblock.party.PartyManager;
import me.fenrorex.hypixelskyblock.region.RegionManager;
import me.fenrorex.hypixelskyblock.selection.SelectionManager;
import me.fenrorex.hypixelskyblock.util.Color;
import me.fenrorex.hypixelskyblock.util.config.Lang;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public abstract class FenrorexCommand extends Command {

	private CommandInfo info = this.getClass().getAnnotation(CommandInfo.class);
	/**
	 * The manager fields below read from this instance, so each command object captures them once,
	 * when it is constructed.
	 */
	protected final HypixelSkyblock main = HypixelSkyblock.getPlugin(HypixelSkyblock.class);

	// Managers creation
	protected final AccountManager acManager = main.getAccountManager();
	protected final PartyManager partyManager = main.getPartyManager();
	protected final RankManager rankManager = main.getRankManager();
	protected final CustomItemManager itemManager = main.getItemManager();
	protected final SelectionManager selectionManager = main.getSelectionManager();
	protected final RegionManager regionManager = main.getRegionManager();

	/**
	 * Field initialisers run after super("") and before this body, so info and the managers are
	 * already set when the body reads info.
	 */
	protected FenrorexCommand() {
		// Command needs a name at construction, so an empty placeholder is passed and setName
		// replaces it.
		super("");
		this.setName(info.name());
		this.setDescription(info.desc());
		this.setPermission("");
		this.setAliases(Arrays.asList(info.aliases()));
		this.setPermissionMessage("You do not have permission to run this command");
	}

	@Override
	public String getName() {
		return info.name();
	}

	@Override
	public String getDescription() {
		return info.desc();
	}

	@Override
	public String getPermission() {
		return "";// There aren't really any permissions for the skyblock plugin.
	}

	@Override
	public String getUsage() {
		// Renders the usage array in bracketed form, e.g. {"/nick <name>"} gives "[/nick <name>]",
		// and an empty array gives "[]".
		return Arrays.toString(info.usage());
	}

	@Override
	public List<String> getAliases() {
		return Arrays.asList(info.aliases());
	}

	public void msg(CommandSender cs, Lang lang) {
		// Adds &7 in front of the Lang text, then goes through the String overload, which runs
		// Color.color again before sending.
		this.msg(cs, Color.color("&7" + lang.toString()));
	}

	public void msg(CommandSender cs, String s) {
		cs.sendMessage(Color.color(s));
	}

	public abstract void onCommand(Player p, String[] args);

	public void onCommand(CommandSender p, String[] args) {
		// Called for senders that are not players; subclasses may override.
	}

	public abstract List<String> onTabComplete(Player p, String[] args);

	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		// Non-players get both the player-only message and the CommandSender overload, which does
		// nothing unless a subclass overrides it.
		if (!(sender instanceof Player)) {
			msg(sender, Lang.PLAYER_ONLY);
			this.onCommand(sender, args);
			return true;
		}

		Player p = (Player) sender;

		// The rank weight comes from the account looked up by the player's UUID; the result is
		// used without a null check.
		Account ac = main.getAccountManager().getAccount(p.getUniqueId());

		// Example: NickCommand requires weight 5, so a non-op whose rank weight is 3 gets
		// NO_PERMS, while an op passes at any weight.
		if ((ac.getRank().getWeight() < info.weight()) && !p.isOp()) {
			msg(p, Lang.NO_PERMS);
			return true;
		}

		this.onCommand(p, args);

		return true;
	}

	@Override
	public List<String> tabComplete(CommandSender sender, String label, String[] args) {

		if (!(sender instanceof Player)) {
			return new ArrayList<>();
		}

		List<String> completions = this.onTabComplete((Player) sender, args);

		// This lets subclasses return null, as the commands here do, and callers still get an
		// empty list.
		if (completions == null) {
			return new ArrayList<>();
		} else {
			return completions;
		}

	}
}
