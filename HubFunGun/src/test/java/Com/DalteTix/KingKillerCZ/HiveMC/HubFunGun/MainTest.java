/*
 * Tests the FunGun plug-in end to end through the Console helper. Each test loads it with a
 * config.yml text, where null keeps the jar's default. It then drives players with console lines
 * such as join, click and tick, and compares what the stub classes printed. Every run call resets
 * the captured output, so each assertion sees only the lines from its own commands.
 */
package Com.DalteTix.KingKillerCZ.HiveMC.HubFunGun;

import static org.bukkit.Console.*;
import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.inventory.*;
import org.junit.Test;

public class MainTest {
	/**
	 * Shows how the stub prints the gun item: its material, then its display name, then its lore
	 * list.
	 */
	static String FUNGUN = "STICK §b§lFunGun §8» §dMeowBalls [§8► §7§o(Right-Click) to shoot fun things!]";
	/**
	 * This is the log of one shot from slot 0. The slot is emptied, the shooter is blinded and has
	 * time and weather reset, and then a Snowball and an EnderPearl are launched.
	 */
	static String FIRE = "[Alex] slot 0: empty\n[Alex] effect BLINDNESS 10 ticks, amplifier 5\n[Alex] time reset\n[Alex] weather reset\n[Alex] launches Snowball\n[Alex] launches EnderPearl\n";

	@Test
	public void enableWritesConfigAndDisable() throws Exception {
		assertEquals("§6FunGun §7§o► §3§oEnabled by ExampleDev (Ver» 1.0.0)\n§6FunGun §7§o► §3§oDisabled by ExampleDev (Ver» 1.0.0)\n", startAndStop("HubFunGun"));
	}

	@Test
	public void joinPutsFunGunInItsSlot() throws Exception {
		start("HubFunGun", "Slot-FunGunItem: 4");
		assertEquals("[Alex] slot 4: " + FUNGUN + "\n", run("join Alex"));
	}

	@Test
	public void fireTakesFunGunForEachPlayersCooldown() throws Exception {
		start("HubFunGun", "Cooldown-FunGunItem: 2");
		run("join Alex", "join Sam");
		assertEquals(FIRE + "[Alex] hears CAT_HISS\n[Alex] hears WOLF_WHINE\n", run("click Alex 0"));
		run("tick 20", "click Sam 0", "tick 1");
		// Alex clicked at tick 0 with a 2-second cooldown. After 20 + 1 + 18 = 39 ticks nothing
		// has been printed, and the 40th tick gives the gun back. Sam clicked at tick 20, so Sam's
		// slot stays empty until tick 60.
		assertEquals("", run("tick 18"));
		assertEquals("[Alex] slot 0: " + FUNGUN + "\n[Alex] effect BLINDNESS 10 ticks, amplifier 5\n", run("tick 1"));
		PlayerInventory sam = Bukkit.getPlayerExact("Sam").getInventory();
		assertNull(sam.getItem(0));
		run("tick 20");
		assertEquals(FUNGUN, sam.getItem(0).toString());
	}

	@Test
	public void landingShowsParticles() throws Exception {
		start("HubFunGun", null);
		run("join Alex", "click Alex 0");
		// The stub eye sits at 64 + 1.62 = 65.62. Both projectiles land on the next tick, moved
		// once to z 1.0.
		String at = " at 0.0,65.62,1.0", shown = "";
		for (String p : new String[] { "FLAME 1.0 x3", "HEART 1.0 x2", "PARTICLE_SMOKE 2.0 x4", "LARGE_SMOKE 1.0 x1", "CLOUD 1.0 x3", "LAVA_POP 1.0 x15" })
			shown += "[world] " + p.replaceFirst(" (.*) ", at + " offset 1.0,$1,1.0 speed 0.0 ") + "\n";
		assertEquals("[world] Snowball lands" + at + "\n" + shown + "[world] EnderPearl lands" + at + "\n" + shown, run("tick 1"));
	}

	@Test
	public void enderPearlTeleportIsCancelled() throws Exception {
		start("HubFunGun", null);
		run("join Alex", "click Alex 0", "tick 1");
		// The pearl's teleport event is cancelled, so Alex stays at the stub's starting point.
		assertEquals("0.0,64.0,0.0", Bukkit.getPlayerExact("Alex").getLocation().toString());
	}

	@Test
	public void offSettingsOrOtherItemDoNothing() throws Exception {
		Main main = (Main) start("HubFunGun", "View-FunGunItem: false\nSound-FunGunItem: false");
		assertEquals("", run("join Alex"));
		PlayerInventory alex = Bukkit.getPlayerExact("Alex").getInventory();
		// The gun is placed by hand because the join item is switched off. With sound off, the
		// shot prints no sound lines.
		alex.setItem(1, main.FunGun());
		assertEquals(FIRE, run("click Alex 1"));
		// A plain stick with no meta is not treated as the gun.
		alex.setItem(2, new ItemStack(Material.STICK, 1));
		assertEquals("", run("click Alex 2"));
	}
}
