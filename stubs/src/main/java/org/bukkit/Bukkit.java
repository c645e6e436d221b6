// A stand-in for Bukkit.
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.entity.Player;

public class Bukkit {
	public static File dataFolder;
	public static Map<String, Player> players = new HashMap<>();
	public static Bukkit getServer() { return new Bukkit(); }
	public static Collection<Player> getOnlinePlayers() { return players.values(); }
	public Bukkit getPluginManager() { return this; }
	public Bukkit getScheduler() { return this; }
	public void registerEvents(Object listener, Object plugin) {}
	/**
	 * Runs the task at once, ignoring the delay Bukkit would wait.
	 */
	public void scheduleSyncDelayedTask(Object plugin, Runnable task, long delay) { task.run(); }
}
