// Test helper: the host with the plug-in in target/classes, and what its console printed.
package org.bukkit;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
	static ByteArrayOutputStream out = new ByteArrayOutputStream();

	public static JavaPlugin start(String name, String yml) throws Exception {
		Host.stop();
		Path config = Files.createDirectories(Paths.get("plugins", name)).resolve("config.yml");
		if (yml == null) Files.deleteIfExists(config);
		else Files.writeString(config, yml);
		out.reset();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		return Host.load("classes");
	}

	public static String startAndStop(String name) throws Exception {
		start(name, null);
		Host.stop();
		assertEquals(Files.readString(Paths.get("classes/config.yml")), Files.readString(Paths.get("plugins", name, "config.yml")));
		return log();
	}

	public static String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines)
			Host.run(line);
		return log();
	}

	public static String log() throws Exception {
		return out.toString("UTF-8");
	}
}
