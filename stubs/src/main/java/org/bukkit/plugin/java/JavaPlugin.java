// Stand-in for Bukkit's JavaPlugin: name and config.yml from its own jar, plugins/<name>/config.yml over them.
package org.bukkit.plugin.java;

import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	ClassLoader own = new URLClassLoader(new URL[] { getClass().getProtectionDomain().getCodeSource().getLocation() }, null);
	File file = new File("plugins/" + new Yaml().<Map<?, ?>>load(own.getResourceAsStream("plugin.yml")).get("name"), "config.yml");
	FileConfiguration config = new FileConfiguration();

	/**
	 * Loads the config eagerly, with file values overwriting jar ones, whereas Bukkit loads it
	 * lazily and keeps jar values as defaults.
	 */
	public JavaPlugin() {
		config.load(own.getResourceAsStream("config.yml"));
		try {
			if (file.exists()) config.load(new FileInputStream(file));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() { return config; }

	public void saveDefaultConfig() {
		file.getParentFile().mkdirs();
		try {
			if (!file.exists()) Files.copy(own.getResourceAsStream("config.yml"), file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {}

	public void onDisable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
