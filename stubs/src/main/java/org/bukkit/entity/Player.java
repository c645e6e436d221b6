// A stand-in for Bukkit.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;

public record Player(String getName, List<String> permissions, List<String> sent) implements CommandSender {
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public Object getLocation() { return null; }
	/**
	 * Sends the sound name as a message instead of playing audio.
	 */
	public void playSound(Object location, Object sound, float volume, float pitch) { sendMessage("(" + sound + ")"); }
	public void sendMessage(String message) { System.out.println(getName + " < " + message); sent.add(message); }
}
