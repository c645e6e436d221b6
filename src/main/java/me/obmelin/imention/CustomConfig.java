/*
 * Wraps a YAML file in the plugin's data folder; createIfNoExist must run before getConfig or
 * saveConfig, since it loads the config (empty when the file is absent) and writes the file once
 * if it is missing.
 */
package me.obmelin.imention;

import java.io.*;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomConfig {

	File file;

	YamlConfiguration config;

	public CustomConfig(JavaPlugin plugin, String name) {
		file = new File(plugin.getDataFolder(), name);
	}

	public void createIfNoExist() {
		config = YamlConfiguration.loadConfiguration(file);
		if (!file.exists()) {
			saveConfig();
		}
	}

	public YamlConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
