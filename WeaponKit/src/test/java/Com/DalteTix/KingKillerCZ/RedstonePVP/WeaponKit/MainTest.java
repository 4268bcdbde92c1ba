/*
 * Tests the WeaponKit plug-in through the Console helper. The weaponkit command gives an op player
 * one named diamond sword per life and answers non-ops and the console with messages. A hit with a
 * kit sword gives the victim that sword's potion effect and shows a potion-break effect at the
 * victim.
 */
package Com.DalteTix.KingKillerCZ.RedstonePVP.WeaponKit;

import static org.bukkit.Console.*;
import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.*;

public class MainTest {
	static String ALEX = "[Alex] " + Main.Prefix, NOTE = ALEX + "Note: You can only get 1x sword per life.\n";

	/**
	 * Every test begins with a freshly loaded plug-in that uses the jar's default config.
	 */
	@Before
	public void start() throws Exception {
		Console.start("WeaponKit", null);
	}

	@Test
	public void enableSavesConfigAndDisable() throws Exception {
		assertEquals("§6WeaponKit §7§o► §3§oEnabled by PluginDev (Ver» 1.0.0)\n§6WeaponKit §7§o► §3§oDisabled by PluginDev (Ver» 1.0.0)\n", startAndStop("WeaponKit"));
	}

	@Test
	public void commandAnswersOpPlayerOthersAndConsole() throws Exception {
		run("join Alex", "op Alex", "join Sam");
		assertEquals(ALEX + "You've typed a wrong command, Please type /weaponkit help to see the commands list.\n" + NOTE, run("cmd Alex weaponkit"));
		// Host lower-cases WeaponKit to find the owning plug-in but passes the typed label on
		// unchanged.
		assertTrue(run("cmd Alex WeaponKit help").contains("Blindness Sword.\n" + ALEX + "To get a weaponkit sword"));
		// POISON and poison both work, so kit names are matched regardless of case. The sword goes
		// into the first empty slot, which is 0 here.
		assertEquals("[Alex] slot 0: DIAMOND_SWORD §6Poison Sword []\n" + ALEX + "You've received 1x Poison Sword.\n" + NOTE, run("cmd Alex weaponkit POISON"));
		assertTrue(run("cmd Alex weaponkit wither").startsWith(ALEX + "You can only get 1x sword per life"));
		// Sam is not op, and the stub grants permissions only to ops.
		assertTrue(run("cmd Sam weaponkit poison").contains("You do not have the right access"));
		// The console sender prints without a [name] tag because it writes straight to the output.
		assertEquals(Main.Prefix + "You are not a player to excuse this command.\n", run("cmd console weaponkit poison"));
	}

	@Test
	public void deathGivesASwordAgain() throws Exception {
		run("join Alex", "op Alex", "cmd Alex weaponkit poison", "die Alex");
		// The stub's death leaves the inventory as it was, so the poison sword still fills slot 0
		// and the new one goes to slot 1.
		assertTrue(run("cmd Alex weaponkit nausea").startsWith("[Alex] slot 1: DIAMOND_SWORD §6Nausea Sword"));
	}

	@Test
	public void eachKitSwordHitGivesItsEffect() throws Exception {
		run("join Sam");
		// Each entry is a player name that is also the kit name, followed by the effect type that
		// kit's sword should give.
		for (String kit : new String[] { "Poison POISON", "Nausea CONFUSION", "Wither WITHER", "Blindness BLINDNESS" }) {
			String[] k = kit.split(" ");
			run("join " + k[0], "op " + k[0], "cmd " + k[0] + " weaponkit " + k[0]);
			// Every kit is expected to give 100 ticks at amplifier 1. The break effect is shown at
			// Sam's position, 0,64,0.
			assertEquals("[Sam] effect " + k[1] + " 100 ticks, amplifier 1\n[world] POTION_BREAK at 0.0,64.0,0.0\n[Sam] hit by " + k[0] + "\n", run("hit " + k[0] + " Sam"));
		}
	}

	@Test
	public void plainOrCancelledHitGivesNothing() throws Exception {
		run("join Alex", "op Alex", "cmd Alex weaponkit poison", "join Sam");
		assertEquals("[Alex] hit by Sam\n", run("hit Sam Alex"));
		Player sam = Bukkit.getPlayerExact("Sam");
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1);
		// This gives the sword an empty meta, so hasItemMeta is true but hasDisplayName is false,
		// and the hit still does nothing.
		sword.setItemMeta(sword.getItemMeta());
		sam.getInventory().setItem(0, sword);
		assertEquals("[Alex] hit by Sam\n", run("hit Sam Alex"));
		// The constructor takes the damager first, so Alex, holding the poison sword, hits Sam.
		// Because the event is cancelled beforehand, Sam gets no poison.
		EntityDamageByEntityEvent e = new EntityDamageByEntityEvent(Bukkit.getPlayerExact("Alex"), sam);
		e.setCancelled(true);
		Bukkit.getPluginManager().callEvent(e);
		assertFalse(sam.hasPotionEffect(PotionEffectType.POISON));
	}
}
