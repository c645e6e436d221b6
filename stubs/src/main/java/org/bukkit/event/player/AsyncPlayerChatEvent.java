// A stand-in for Bukkit.
package org.bukkit.event.player;

public record AsyncPlayerChatEvent(String getMessage) {}
