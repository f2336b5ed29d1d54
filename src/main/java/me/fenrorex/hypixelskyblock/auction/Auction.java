/*
 * Declares an empty public class with no fields or methods.
 */
package me.fenrorex.hypixelskyblock.auction;

public class Auction {
}
