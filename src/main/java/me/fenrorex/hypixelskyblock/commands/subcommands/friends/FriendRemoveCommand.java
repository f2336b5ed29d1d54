package me.fenrorex.hypixelskyblock.commands.subcommands.friends;

/**
 * Declares an empty public class with no fields or methods.
 */
public class FriendRemoveCommand {
}
