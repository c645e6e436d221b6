// A stand-in for Bukkit.
package org.bukkit;

public enum ChatColor {
	AQUA, RED, DARK_RED;
	public String toString() { return "§" + "bc4".charAt(ordinal()); }
}
