// Stand-in for Bukkit's static Bukkit: the console, plug-in manager, scheduler and players.
package org.bukkit;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {
	static Map<String, Player> players = new LinkedHashMap<>();
	static PluginManager manager = new PluginManager();
	static BukkitScheduler scheduler = new BukkitScheduler();

	public static CommandSender getConsoleSender() { return System.out::println; }

	public static PluginManager getPluginManager() { return manager; }

	public static BukkitScheduler getScheduler() { return scheduler; }

	public static Collection<Player> getOnlinePlayers() { return players.values(); }

	/**
	 * Names are matched with case here, unlike Bukkit, which ignores case.
	 */
	public static Player getPlayerExact(String name) { return players.get(name); }
}
