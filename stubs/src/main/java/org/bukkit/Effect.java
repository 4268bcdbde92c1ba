// Stand-in for Bukkit's Effect.
package org.bukkit;

public enum Effect {
	POTION_BREAK, FLAME, HEART, PARTICLE_SMOKE, LARGE_SMOKE, CLOUD, LAVA_POP
}
