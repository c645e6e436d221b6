// A stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {
	/**
	 * Takes the folder from static Bukkit.dataFolder, not from a plugin loader.
	 */
	File dataFolder = Bukkit.dataFolder, file = new File(dataFolder, "config.yml");
	YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
	public Bukkit getServer() { return new Bukkit(); }
	public File getDataFolder() { return dataFolder; }
	public YamlConfiguration getConfig() { return config; }
	public void saveConfig() { try { config.save(file); } catch (IOException e) { e.printStackTrace(); } }
}
