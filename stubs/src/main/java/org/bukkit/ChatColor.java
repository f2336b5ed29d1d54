// Stand-in for the Spigot 1.8.8 server (Bukkit API): only what the plugin uses.
package org.bukkit;

public enum ChatColor {
	BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'), DARK_GRAY('8'),
	BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'), MAGIC('k'), BOLD('l'), STRIKETHROUGH('m'),
	UNDERLINE('n'), ITALIC('o'), RESET('r');

	public static final char COLOR_CHAR = '\u00A7';
	private static final String COLORS = "0123456789abcdef";
	private static final String FORMATS = "klmno";
	private static final String CODES = COLORS + FORMATS + "r";
	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return new String(new char[] { COLOR_CHAR, code });
	}

	public static String stripColor(String input) {
		return input == null ? null : input.replaceAll("(?i)" + COLOR_CHAR + "[0-9a-fk-or]", "");
	}

	/**
	 * Each altColorChar followed by a known code becomes the section sign and that code.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		char[] chars = text.toCharArray();
		for (int i = 0; i < chars.length - 1; i++) {
			char next = Character.toLowerCase(chars[i + 1]);
			if (chars[i] == altColorChar && CODES.indexOf(next) >= 0) {
				chars[i] = COLOR_CHAR;
				chars[i + 1] = next;
			}
		}
		return new String(chars);
	}

	/**
	 * The codes in force at the end of the input: its last colour and the formats after it.
	 */
	public static String getLastColors(String input) {
		String result = "";
		for (int i = 0; i < input.length() - 1; i++) {
			char next = Character.toLowerCase(input.charAt(i + 1));
			if (input.charAt(i) != COLOR_CHAR) {
				continue;
			}
			if (COLORS.indexOf(next) >= 0) {
				result = "" + COLOR_CHAR + next;
			} else if (FORMATS.indexOf(next) >= 0) {
				result += "" + COLOR_CHAR + next;
			} else if (next == 'r') {
				result = "";
			}
		}
		return result;
	}
}
