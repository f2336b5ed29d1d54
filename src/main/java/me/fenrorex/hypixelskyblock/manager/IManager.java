/*
 * Declares an interface with no methods, which Manager implements.
 */
package me.fenrorex.hypixelskyblock.manager;

public interface IManager {

}
