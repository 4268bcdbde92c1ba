// Stand-in for Bukkit's World and its spigot() part.
package org.bukkit;

public class World {
	public void playEffect(Location l, Effect effect, int data) { System.out.println("[world] " + effect + " at " + l); }

	/**
	 * Returns itself, not Spigot's separate World.Spigot object.
	 */
	public World spigot() { return this; }

	public void playEffect(Location l, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int particleCount, int radius) {
		System.out.println("[world] " + effect + " at " + l + " offset " + offsetX + "," + offsetY + "," + offsetZ + " speed " + speed + " x" + particleCount);
	}
}
