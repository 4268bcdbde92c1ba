// Stand-in for the Minecraft server: loads and enables the plug-in jars, then turns console lines into what players do.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Host {
	static List<JavaPlugin> plugins = new ArrayList<>();
	static Map<Object, JavaPlugin> commands = new HashMap<>();

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(System.out, true, "UTF-8"));
		for (String jar : args)
			load(jar);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
			try {
				run(in.nextLine());
			} catch (Exception e) {
				System.out.println(e);
			}
		stop();
	}

	public static JavaPlugin load(String jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }, Host.class.getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
		JavaPlugin p = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		for (Object c : ((Map<?, ?>) yml.getOrDefault("commands", Map.of())).keySet())
			commands.put(c, p);
		plugins.add(p);
		p.onEnable();
		return p;
	}

	public static void stop() {
		for (JavaPlugin p : plugins)
			p.onDisable();
		plugins.clear();
		commands.clear();
		Bukkit.players.clear();
		Projectile.flying.clear();
		Bukkit.manager = new PluginManager();
		Bukkit.scheduler = new BukkitScheduler();
	}

	public static void run(String line) throws Exception {
		String[] w = line.trim().split(" +");
		Player p = Bukkit.getPlayerExact(w[1]);
		switch (w[0]) {
		case "join" -> {
			Bukkit.players.put(w[1], p = new Player(w[1]));
			call(new PlayerJoinEvent(p));
		}
		case "op" -> p.op = true;
		case "click" -> {
			p.getInventory().held = Integer.parseInt(w[2]);
			// Each click is a right-click in the air with the given slot held.
			call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
		}
		case "hit" -> {
			Player victim = Bukkit.getPlayerExact(w[2]);
			Event e = new EntityDamageByEntityEvent(p, victim);
			call(e);
			if (!e.isCancelled()) victim.print("hit by " + w[1]);
		}
		case "die" -> call(new PlayerDeathEvent(p));
		case "cmd" -> {
			String c = w[2].toLowerCase();
			commands.get(c).onCommand(w[1].equals("console") ? Bukkit.getConsoleSender() : p, new Command(c), w[2], Arrays.copyOfRange(w, 3, w.length));
		}
		case "tick" -> {
			for (int i = Integer.parseInt(w[1]); i > 0; i--)
				tick();
		}
		default -> throw new IllegalArgumentException("unknown line: " + line);
		}
	}

	/**
	 * Every projectile lands on the next tick, moved once by its velocity, whereas a real server
	 * moves projectiles over many ticks.
	 */
	static void tick() throws Exception {
		Bukkit.scheduler.tick();
		List<Projectile> landing = new ArrayList<>(Projectile.flying);
		Projectile.flying.clear();
		for (Projectile p : landing) {
			p.location = p.location.add(p.velocity);
			System.out.println("[world] " + p.getClass().getSimpleName() + " lands at " + p.location);
			call(new ProjectileHitEvent(p));
			if (p instanceof EnderPearl) {
				// Unlike Bukkit's event, this teleport event carries no player or target. When it
				// is not cancelled, the shooter jumps to the landing point.
				Event e = new PlayerTeleportEvent(TeleportCause.ENDER_PEARL);
				call(e);
				if (!e.isCancelled()) p.shooter.teleport(p.location);
			}
		}
	}

	static void call(Event e) throws Exception { Bukkit.manager.callEvent(e); }
}
