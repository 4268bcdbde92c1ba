// Stand-in for Bukkit's Player: prints what the player sees or hears.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
	public boolean op;
	String name;
	UUID id = UUID.randomUUID();
	Location location = new Location(0, 64, 0, new Vector(0, 0, 1));
	PlayerInventory inventory = new PlayerInventory(this);
	Map<PotionEffectType, Long> effects = new HashMap<>();
	Set<Player> hidden = new HashSet<>();

	public Player(String name) { this.name = name; }

	public void print(String s) { System.out.println("[" + name + "] " + s); }

	public void sendMessage(String message) { print(message); }

	public PlayerInventory getInventory() { return inventory; }

	public ItemStack getItemInHand() { return inventory.getItem(inventory.held); }

	public void addPotionEffect(PotionEffect e) {
		effects.put(e.type, Bukkit.getScheduler().now + e.duration);
		print("effect " + e);
	}

	public boolean hasPotionEffect(PotionEffectType type) { return effects.getOrDefault(type, 0L) > Bukkit.getScheduler().now; }

	public void resetPlayerTime() { print("time reset"); }

	public void resetPlayerWeather() { print("weather reset"); }

	/**
	 * Any type but Snowball yields an EnderPearl that starts at the eye with no velocity, whereas
	 * Bukkit aims it along the look direction.
	 */
	public <T extends Projectile> T launchProjectile(Class<T> type) {
		T p = type.cast(type == Snowball.class ? new Snowball() : new EnderPearl());
		p.shooter = this;
		p.location = getEyeLocation();
		Projectile.flying.add(p);
		print("launches " + type.getSimpleName());
		return p;
	}

	public Location getEyeLocation() { return location.add(new Vector(0, 1.62, 0)); }

	public void playSound(Location l, Sound sound, float volume, float pitch) { print("hears " + sound); }

	public Location getLocation() { return location; }

	public World getWorld() { return location.getWorld(); }

	public void teleport(Location l) {
		location = l;
		print("teleported to " + l);
	}

	public UUID getUniqueId() { return id; }

	/**
	 * Every permission here depends on op alone, unlike Bukkit, where defaults and attachments
	 * also count.
	 */
	public boolean hasPermission(String permission) { return op; }

	/**
	 * Does nothing here.
	 */
	public void updateInventory() {}

	public void showPlayer(Player p) { see(p, true); }

	public void hidePlayer(Player p) { see(p, false); }

	void see(Player p, boolean show) {
		if (p == this) return;
		if (show) hidden.remove(p);
		else hidden.add(p);
		print((show ? "sees " : "no longer sees ") + p.name);
	}

	public boolean canSee(Player p) { return !hidden.contains(p); }
}
