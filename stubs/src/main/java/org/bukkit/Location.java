// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	static final World WORLD = new World();
	double x, y, z;
	Vector direction;

	public Location(double x, double y, double z, Vector direction) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.direction = direction;
	}

	/**
	 * Returns a copy, whereas Bukkit's add modifies this instead.
	 */
	public Location add(Vector v) { return new Location(x + v.x, y + v.y, z + v.z, direction); }

	public Vector getDirection() { return direction; }

	public World getWorld() { return WORLD; }

	public String toString() { return x + "," + y + "," + z; }
}
