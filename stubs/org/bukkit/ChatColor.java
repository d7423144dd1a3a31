// Stand-in for Bukkit's ChatColor: the colour codes of chat messages.
package org.bukkit;

public enum ChatColor {
	DARK_AQUA('3'), DARK_RED('4'), RED('c'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
