// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
	/**
	 * Only three materials exist.
	 */
	STICK(280), DIAMOND_SWORD(276), WATCH(347);

	int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material m : values())
			if (m.id == id) return m;
		return null;
	}
}
