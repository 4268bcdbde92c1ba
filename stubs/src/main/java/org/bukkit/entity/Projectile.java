// Stand-in for Bukkit's Projectile.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.util.Vector;

/**
 * A class here, an interface in Bukkit.
 */
public class Projectile {
	public static List<Projectile> flying = new ArrayList<>();
	public Player shooter;
	public Location location;
	public Vector velocity;

	public void setVelocity(Vector v) { velocity = v; }

	public Location getLocation() { return location; }
}
