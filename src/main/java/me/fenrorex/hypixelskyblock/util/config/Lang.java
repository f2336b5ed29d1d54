/*
 * Maps each message key to a path in a language YAML file plus a built-in default, so servers can
 * override the text. setFile must store the loaded configuration before any toString or
 * toColoredString call, since both read the static LANG and throw a NullPointerException while it
 * is null. A lookup returns the file's value at the path, or the default when the path is absent.
 * Placeholders such as %%args%% and %%args1%% are left untouched for callers to replace, and
 * dotted paths like party.leave address nested sections of the YAML file.
 */
package me.fenrorex.hypixelskyblock.util.config;

import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

public enum Lang {
    /**
     * Single-string defaults are kept exactly as written, & codes included, and only become colors
     * through toColoredString.
     */
    INVALID_ARGS("invalid-args", "&cInvalid args!"),
    /**
     * The embedded \n stays part of the text; list defaults instead get one \n appended after each
     * entry.
     */
    CHAT_INVALID_ARGS("chat.invalid-args", "&cInvalid usage! Correct usage /chat channel\nValid channels: all, party"),
    CHAT_TOGGLE("chat.toggle", "&aYou are now in the &6%%args%% &achannel"),
    /**
     * List defaults go through the second constructor and become one string of three lines, with a
     * \n after the last.
     */
    PARTY_CHAT_ERROR("party.chat-command", Arrays.asList(
            "&6-----------------------------------------------------",
            "&cYou must be in a party to join the party channel!",
            "&6-----------------------------------------------------"
    )),
    /**
     * Has no & code, so toColoredString has nothing to translate in the default.
     */
    PLAYER_ONLY("player-only","Sorry but that can only be run by a player!"),
    MUST_BE_NUMBER("must-be-number","&cYou need to specify a number, not a word."),
    NO_PERMS("no-permission", "&cYou must be admin or higher to use this command!"),
    PARTY_CANT_FIND_PLAYER("party.cant-find-player", "&cCan't find a player by the name of '%%args%%"),
    PARTY_NOT_ONLINE("party.not-online", Arrays.asList(
        "&6-----------------------------------------------------",
        "&cYou can't invite %%args%% &cto the party because they're not online!",
        "&6-----------------------------------------------------"
    )),
    /**
     * Each entry becomes one line, including the lines that have no description after them.
     */
    PARTY_HELP("party.party-help", Arrays.asList(
            "&6-----------------------------------------------------",
            "&aParty Commands:",
            "&e/p help &7- &bPrints this help message",
            "&e/p invite <player> &7- &bInvites the player to your party",
            "&e/p leave &7- &bLeaves the current party",
            "&e/p list &7- &bLists the members of your party",
            "&e/p promote <player> &7- &bPromote the player to the party leader",
            "&e/p remove <player> &7- &bRemove the player from the party",
            "&e/p warp &7- &bTeleport the members of your party to your server",
            "&e/p accept <player> &7- &bAccept a party invite from the player",
            "&e/p disband &7- &bDisbands the party",
            "&e/p settings <setting> <value> &7- &bModify settings for your party",
            "&e/p mute &7- &bTogglesf hbn mute for the party",
            "&e/p all",
            "&e/p kickoffline &7- &bKick offline players from the party",
            "&6-----------------------------------------------------"
    )),
    PARTY_NOT_IN_PARTY("party.not-in-party", Arrays.asList(
            "&6-----------------------------------------------------",
            "&cYou must be in a party to use this command!",
            "&6-----------------------------------------------------"
        )),
    /**
     * The two entries join to "&bYou are playing on &e&lMC.HYPIXEL.NET\n&7%%args%%\n", trailing
     * newline included, with the placeholder left for the caller.
     */
    HEADER("tablist.header", Arrays.asList("&bYou are playing on &e&lMC.HYPIXEL.NET", "&7%%args%%")),
    FOOTER("tablist.footer", Arrays.asList(
            " ",
            "&a&lActive Effects",
            "&7%%args%%",
            "&aRanks, Boosters & MORE! &c&lSTORE.HYPIXEL.NET"
    )),
    MODULE_NOT_FOUND("modules.not-found", "Module not found"),
    ARGS_LENGTH("args", "&cNot enough arguments"),
    NOT_ADDED("not-added", "&cThis feature has not been added yet!"),
    /**
     * The inline \n puts the filled-in %%args%% on a line below the message.
     */
    INVALID_RANK("invalid-rank", "&cThis is not a valid rank. Try \n%%args%%"),
    PLAYER_NOT_ONLINE("player-not-online", "&cThe player %%args%% is currently not online."),
    RANK_UPDATED("rank-updated", "&aYou have updated the player's rank to %%args%%"),
    PARTY_LEAVE("party.leave", Arrays.asList(
        "&6-----------------------------------------------------",
        "%%args%% &eleft the party.",
        "&6-----------------------------------------------------"
    )),
    PARTY_JOIN_SELF("party.join-self", Arrays.asList(
            "&6-----------------------------------------------------",
            "&aYou joined %%args%%&a's party!",
            "&6-----------------------------------------------------"
    )),
    PARTY_JOIN_OTHERS("party.join-others", Arrays.asList(
        "&6-----------------------------------------------------",
        "%%args%% &ajoined the party.",
        "&6-----------------------------------------------------"
    )),
    PARTY_TELEPORT("party.party-warp","Warped everyone in the party"),
    PARTY_NOT_OWNER("party.not-owner",Arrays.asList(
        "&6-----------------------------------------------------",
        "&cYou must be the Party Leader to use that command!",
        "&6-----------------------------------------------------"
    )),
    PARTY_REMOVE_PLAYER("party.remove-player", Arrays.asList(
            "&6-----------------------------------------------------",
            "&c%%args%% &cwas kicked from the party.",
            "&6-----------------------------------------------------"
    )),
    PARTY_DISBAND_PARTY("party.disband", Arrays.asList(
        "&6-----------------------------------------------------",
        "&eThe party has been disbanded because all invites have expired and all members have left.",
        "&6-----------------------------------------------------"
    )),
    TIME_UPDATE("time-updated", "The time has been updated"),
    SCOREBOARD_TITLE("scoreboard.title", "&e&lSKYBLOCK"),
    /**
     * The default already ends with \n, so any text a caller appends starts on a new line.
     */
    TABLIST_NO_POTIONS("tablist.no-potions", "&7No Effects Active. Drink Potions or splash\n&7them on the ground to buff yourself!\n"),
    COMMAND_DISABLED("command-disabled", "&cThis command is disabled by Hypixel Skyblock."),
    PARTY_NOT_ENOUGH_ARGS("party.not-enough-args", Arrays.asList(
            "&6-----------------------------------------------------",
            "&cInvalid usage! '%%args%%'",
            "&6-----------------------------------------------------"
    )),
    PARTY_LIST("party.party-list", Arrays.asList(
            "&6-----------------------------------------------------",
            "&aMembers Online:\n %%args%%",
            "&6-----------------------------------------------------"
    )),
    /**
     * Holds two placeholders, %%args%% and %%args1%%, which callers fill separately.
     */
    PARTY_INVITE("party.party-invite", Arrays.asList(
            "&6-----------------------------------------------------",
            "%%args%% &einvited %%args1%% &eto the party! They have 60 seconds to accept.",
            "&6-----------------------------------------------------"
    )),
    /**
     * These two keep a placeholder default, so real wording has to come from the file at these
     * paths.
     */
    PARTY_ALREADY_IN_PARTY("party.already-in-party", "default text"),
    PARTY_INVITE_EXPIRED("party.invite-expired", "default text"),
    VALUE_TOO_LARGE("value-too-large", "&cThis value is too large!"),
    VALUE_UPDATED("value-updated", "&aYou have added &6%%args1%% &ato %%args%%&a's balance"),
    NAME_CHANGED("name-changed", "&aYou have disguised yourself as &6%%args%%"),
    CHAT_MUTED("muted", "&cYou cannot talk in chat, you are currently muted"),
    CHAT_CANNOT_MUTE("cannot-mute", "&cYou cannot mute this player."),
    CHAT_MUTED_OTHER("chat-mute-other", "&aYou have changed %%args%% &amute status to &6%%args1%%"),
    DEATH_BY_VOID("death.by-void", "%%args%% has "),
    NULL_ITEM("null-item", "&cThis is not a valid item."),
    ALREADY_ITEM("already-item", "&cThis item already exists. Change it in the config."),
    LOCATION_SET("location-set", "&aLocation &6%%args%% &ahas been updated!"),
    LOCATION_NOT_SET("location-not-set", "&cYou have not set two locations!"),
    LAUNCHPAD_ALREADY_EXISTS("launchpad-exists", "&cYou can not have two launchpads in the same chunk"),
    SHOP_TOGGLED("shop-toggled", "&aYou have toggled editing &6shops&a. To add an item open a shop and drop any valid item into the inventory"),
    SERVER_REJECTED("could-not-connect", "&cCouldn't warp you! Try again later. &7(SERVERS_DID_NOT_ACCEPT)"),
    NOT_ENOUGH_MONEY("not-enough-money", "&cYou do not have enough money!"),
    REGION_ALREADY_EXISTS("region.region-exists", "&cThis region already exists!"),
    INVENTORY_COOLDOWN("inventory-cooldown", "&cYou can only open an inventory every 1 second!");

    private String path;
    private String def;
    /**
     * Shared by every constant and null until setFile runs; a later setFile changes all lookups at
     * once.
     */
    private static YamlConfiguration LANG;


    Lang(String path, String def) {
        this.path = path;
        this.def = def;
    }

    /**
     * Appends \n after every entry, the last included, so ["a", "b"] gives "a\nb\n" and an empty
     * list gives an empty string.
     */
    Lang(String path, List<String> def) {
        this.path = path;
        StringBuilder builder = new StringBuilder();
        for (String s : def) {
            builder.append(s + "\n");
        }
        this.def = builder.toString();
    }


    /**
     * Stores the given object itself, so later edits to that configuration show up in every
     * lookup.
     */
    public static void setFile(YamlConfiguration config) {
        LANG = config;
    }

    /**
     * Translates & codes after the lookup, so codes from the file and from the default are both
     * colored.
     */
    public String toColoredString() {
        return ChatColor.translateAlternateColorCodes('&', LANG.getString(path, def));
    }

    @Override
    public String toString() {
        // Returns raw text with & codes, and string concatenation with a Lang constant uses this,
        // so the result is left uncolored.
        return LANG.getString(path, def);
    }

    /**
     * Ignores LANG, so it works before setFile has been called.
     */
    public String getDefault() {
        return this.def;
    }

    /**
     * The dotted YAML key that both lookup methods read.
     */
    public String getPath() {
        return this.path;
    }
}
