// Stand-in for Bukkit's ChatColor.
package org.bukkit;

import java.util.regex.*;

public class ChatColor {
	public static final String RED = "§c";

	public static String translateAlternateColorCodes(char altChar, String text) {
		// Unlike Bukkit, uppercase codes stay untranslated.
		return text.replaceAll(Pattern.quote("" + altChar) + "(?=[0-9a-fk-or])", "§");
	}
}
