/*
 * Drives the plugin through the Bukkit stubs with text lines, both as JUnit tests and as a console
 * loop in main. start points the stub data folder at a path and enables a new plugin. play treats
 * a line as a join, a /notify command or chat, and returns the acting player's list of received
 * messages. The plugin and the stub player map are static, so state carries across restarts within
 * a run.
 */
package me.obmelin.imention;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.junit.Test;

public class TestServer {

	static main plugin;

	static void start(Path dataFolder) {
		Bukkit.dataFolder = dataFolder.toFile();
		plugin = new main();
		plugin.onEnable();
	}

	static List<String> play(String line) {
		String[] words = line.split(" ");
		// For a join line this looks up the key "join" and the result is replaced below; for other
		// lines the first word must name a player who has already joined.
		Player player = Bukkit.players.get(words[0]);
		if (words[0].equals("join")) {
			// The new player's permissions are every word of the line, so the steve line grants
			// both imention permissions and "join Alex" grants none.
			Bukkit.players.put(words[1], player = new Player(words[1], List.of(words), new ArrayList<>()));
			plugin.onPlayerJoin(new PlayerJoinEvent(player));
		} else if (words[1].equals("/notify")) {
			plugin.onCommand(player, null, "notify", null);
		} else {
			// The event holds only the text after the speaker's name, so the plugin gets no
			// sender.
			plugin.onChat(new AsyncPlayerChatEvent(line.split(" ", 2)[1]));
		}
		return player.sent();
	}

	public static void main(String[] args) {
		start(Path.of("plugins/iMention"));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) play(in.nextLine());
	}

	/**
	 * Each test instance gets a fresh folder under target named by nanoTime.
	 */
	Path folder = Path.of("target", "" + System.nanoTime());

	String steve = "join Steve imention.notify imention.notify.toggle";

	@Test
	public void enableAndJoin() throws Exception {
		start(folder);
		play(steve);
		play("join Alex");
		assertEquals("steve: true\nalex: true\n", Files.readString(folder.resolve("players.yml")));
		assertTrue(Files.readString(folder.resolve("config.yml")).contains("sound: SUCCESSFUL_HIT"));
	}

	@Test
	public void mention() {
		start(folder);
		List<String> sent = play(steve), alex = play("join Alex");
		play("Alex hi STEVES and alex");
		assertEquals("(SUCCESSFUL_HIT)", sent.get(2));
		assertEquals(0, alex.size());
	}

	@Test
	public void notifyIsKept() {
		start(folder);
		play(steve);
		play("Steve /notify");
		start(folder);
		List<String> sent = play(steve);
		play("join Alex");
		play("Alex steve");
		play("Steve /notify");
		assertEquals(1, sent.size());
		assertTrue(sent.get(0).contains("will now"));
		assertTrue(play("Alex /notify").get(0).startsWith("§4[§6iMention§4]§b You do not"));
		plugin.onCommand(new org.bukkit.command.CommandSender() {}, null, "notify", null);
	}
}
