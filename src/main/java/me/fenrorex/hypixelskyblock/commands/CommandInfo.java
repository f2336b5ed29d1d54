/*
 * Runtime-retained class annotation that FenrorexCommand reads for a command's name, description,
 * required rank weight, usage lines and aliases.
 */
package me.fenrorex.hypixelskyblock.commands;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface CommandInfo {

	public String name();

	public String desc();

	/**
	 * The default of 0 lets any account whose rank weight is zero or more pass the check in
	 * FenrorexCommand.execute.
	 */
	public int weight() default 0;

	public String[] usage() default {};

	public String[] aliases() default {};
}
