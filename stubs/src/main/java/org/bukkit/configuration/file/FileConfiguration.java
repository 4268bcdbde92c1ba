// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> values = new HashMap<>();

	public void load(InputStream in) {
		Map<String, Object> m = new Yaml().load(in);
		if (m != null) values.putAll(m);
	}

	public int getInt(String path) { return values.get(path) instanceof Number n ? n.intValue() : 0; }

	public boolean getBoolean(String path, boolean def) { return values.get(path) instanceof Boolean b ? b : def; }

	public FileConfiguration options() { return this; }

	/**
	 * Ignores the flag, which Bukkit keeps as an option.
	 */
	public FileConfiguration copyDefaults(boolean value) { return this; }
}
