// A stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends LinkedHashMap<String, Object> {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			Map<String, Object> map = new Yaml().load(Files.readString(file.toPath()));
			if (map != null) config.putAll(map);
		} catch (IOException e) {}
		return config;
	}
	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(this));
	}
	public YamlConfiguration options() { return this; }
	public void copyDefaults(boolean copy) {}
	/**
	 * Stores the default as a real value, so save writes it even though copyDefaults does nothing.
	 */
	public void addDefault(String path, Object value) { putIfAbsent(path, value); }
	public void set(String path, Object value) { put(path, value); }
	public String getString(String path) { return Objects.toString(get(path), null); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
}
