/*
 * Plays a sound to each online player whose name appears in a chat message and lets players toggle
 * that with /notify. On enable it registers itself for events, creates the players file if needed,
 * writes config defaults and caches the prefix. Per-player flags live in players.yml under the
 * lowercased player name: joining seeds them, chat reads them and the command flips them.
 */
package me.obmelin.imention;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin implements Listener {

	/**
	 * Read by the chat handler and the command, written by the join task and the command.
	 */
	CustomConfig players = new CustomConfig(this, "players.yml");

	String prefix = null;

	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);

		players.createIfNoExist();

		// Config file creation with defaults
		getConfig();
		getConfig().addDefault("sound", "SUCCESSFUL_HIT");
		getConfig().addDefault("prefix", "&4[&6iMention&4]");
		getConfig().addDefault("notify", "true");
		getConfig().options().copyDefaults(true);
		this.saveConfig();

		// Turns "&4[&6iMention&4]" into "§4[§6iMention§4]" colour codes; it is read only once, so
		// later edits take effect only when onEnable runs again.
		prefix = getConfig().getString("prefix").replace("&", "§");
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent event) {
		for (Player p : Bukkit.getOnlinePlayers()) {

			String message = event.getMessage().toLowerCase();

			// This is a substring match, so a player named Bob also matches "bobby".
			if (message.contains(p.getName().toLowerCase())) {
				if (p.hasPermission("imention.notify")) {
					// getBoolean gives false for a missing key, so a player with no entry hears
					// nothing.
					if (players.getConfig().getBoolean(p.getName().toLowerCase())) {
						// The configured name must match a Sound constant exactly, or valueOf
						// throws.
						p.playSound(p.getLocation(), Sound.valueOf(getConfig().getString("sound")), 1, 1);
					}
				}
			}
		}

	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		if (!(sender instanceof Player player)) {
			return false;
		}

		if (commandLabel.equalsIgnoreCase("notify")) {
			if (player.hasPermission("imention.notify.toggle")) {
				// A missing key reads as false, so the first /notify sets the flag to true.
				if (players.getConfig().getBoolean(player.getName().toLowerCase()) == true) {
					players.getConfig().set(player.getName().toLowerCase(), false);
					players.saveConfig();
					player.sendMessage(prefix + ChatColor.AQUA + " You will no longer be notified if you are mentioned!");
				} else if (players.getConfig().getBoolean(player.getName().toLowerCase()) == false) {
					players.getConfig().set(player.getName().toLowerCase(), true);
					players.saveConfig();
					player.sendMessage(prefix + ChatColor.AQUA + " You will now be notified if you are mentioned!");
				}
			} else {
				player.sendMessage(prefix + ChatColor.AQUA + " You do not have permissions to be notified when mentioned!");

			}

		}

		return true;
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {

		Player player = event.getPlayer();

		// The check runs 10 ticks after the join.
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
			@Override
			public void run() {

				// The key is only seeded when absent, so a saved false is kept.
				if (players.getConfig().getString(player.getName().toLowerCase()) == null) {
					players.getConfig().set(player.getName().toLowerCase(), true);
					players.saveConfig();
				}

				if (getConfig().getString("notify").equals("true")) {
					if (player.hasPermission("imention.notify")) {
						if (players.getConfig().getString(player.getName().toLowerCase()).equals("true")) {
							player.sendMessage(prefix + ChatColor.AQUA + " You will be notified when your name is mentioned in the chat!");
							player.sendMessage(prefix + ChatColor.RED + " To disable notifcation when mentioned, please do" + ChatColor.DARK_RED + " /notify");
						}
					}
				}
			}
		}, 10L);

	}
}
