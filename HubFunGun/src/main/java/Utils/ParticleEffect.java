/*
 * Maps six particle names to Bukkit effects, and display() plays one at a location through
 * Spigot's playEffect with offsets, speed and count, id and data 0, and radius 32.
 */
package Utils;

import org.bukkit.Effect;
import org.bukkit.Location;

public enum ParticleEffect {

	FLAME(Effect.FLAME), HEART(Effect.HEART), SMOKE(Effect.PARTICLE_SMOKE), LARGE_SMOKE(Effect.LARGE_SMOKE), CLOUD(Effect.CLOUD), LAVA(Effect.LAVA_POP);

	public Effect Type;
	ParticleEffect(Effect Type) {
		
		this.Type = Type;
	}
	public void display(Location Center, float OffsetX, float OffsetY, float OffsetZ, float Speed, int Amount) {
		
		Center.getWorld().spigot().playEffect(Center, Type, 0, 0, OffsetX, OffsetY, OffsetZ, Speed, Amount, 32);
	}
}
