/*
 * Declares an annotation type with no elements.
 */
package me.fenrorex.hypixelskyblock.modules.module;

public @interface ModuleManager {

}
