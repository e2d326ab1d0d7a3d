// Stand-in of Bukkit's ChatColor, not the real one: only the colours that the plug-in uses.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), DARK_GREEN('2'), BLUE('9'), DARK_RED('4'), RED('c'), AQUA('b');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
