/*
 * Tests the Vanish plug-in through the Console helper. Joining puts a hide item in the configured
 * slot and lets all players see each other. Clicking the hide item hides everyone from the
 * clicker, and after the cooldown a show item replaces it that makes everyone visible again.
 */
package Com.DalteTix.KingKillerCZ.Revayd.HubVanish;

import static org.bukkit.Console.*;
import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class MainTest {
	/**
	 * HIDE is the printed tail of the hide item's name and lore. ALEX is the start of every
	 * plug-in message sent to Alex.
	 */
	static String HIDE = " §6Hide all the players [§8► §7§o(Right-Click) to hide all the players.]\n", ALEX = "[Alex] " + Main.Prefix;
	static String CLICK = "[Alex] effect BLINDNESS 10 ticks, amplifier 5\n[Alex] time reset\n[Alex] weather reset\n";

	/**
	 * Returns true only when each player can see the other, based on the stub's per-player hidden
	 * set.
	 */
	static boolean seeEachOther(String a, String b) {
		Player p = Bukkit.getPlayerExact(a), q = Bukkit.getPlayerExact(b);
		return p.canSee(q) && q.canSee(p);
	}

	@Test
	public void enableWritesConfigAndDisable() throws Exception {
		assertEquals("§6Vanish §7§o► §3§oEnabled by ExampleDev (Ver» 1.0.2)\n§6Vanish §7§o► §3§oDisabled by ExampleDev (Ver» 1.0.2)\n", startAndStop("HubVanish"));
	}

	@Test
	public void joinGivesHideItemAndShowsEveryone() throws Exception {
		// Type id 280 resolves to STICK through the stub's Material.getMaterial.
		start("HubVanish", "Slot-VanishItem: 3\nTypeId-VanishItem: 280");
		run("join Alex", "join Sam");
		assertEquals("[Cara] slot 3: STICK" + HIDE + "[Alex] sees Cara\n[Cara] sees Alex\n[Sam] sees Cara\n[Cara] sees Sam\n", run("join Cara"));
	}

	@Test
	public void hideItemHidesEveryoneThenTurnsToShowItem() throws Exception {
		start("HubVanish", "Cooldown-VanishItem: 2");
		run("join Alex", "join Sam", "join Cara");
		// Only the start of the log is compared. The visibility lines that follow are checked
		// through seeEachOther instead.
		assertTrue(run("click Alex 8").startsWith("[Alex] slot 8: empty\n" + ALEX + "You've vanished all the online players!\n[Alex] hears SUCCESSFUL_HIT\n" + CLICK));
		assertFalse(seeEachOther("Alex", "Sam") || seeEachOther("Alex", "Cara"));
		// With Cooldown-VanishItem 2, nothing appears after 9 ticks, and the watch lands in slot 8
		// on the 10th tick after the click.
		assertEquals("", run("tick 9"));
		assertTrue(run("tick 1").startsWith("[Alex] slot 8: WATCH §6Show all the players [§8► §7§o(Right-Click) to unhide"));
	}

	@Test
	public void showItemShowsEveryoneAgain() throws Exception {
		start("HubVanish", "Cooldown-VanishItem: 2");
		// Hides everyone, then waits the 10 ticks that bring the show item into slot 8.
		run("join Alex", "join Sam", "join Cara", "click Alex 8", "tick 10");
		assertTrue(run("click Alex 8").startsWith("[Alex] slot 8: WATCH" + HIDE + ALEX + "You've unvanished all the online players!\n[Alex] hears NOTE_PLING\n" + CLICK));
		assertTrue(seeEachOther("Alex", "Sam") && seeEachOther("Alex", "Cara"));
	}

	@Test
	public void offSettingOrOtherItemDoNothing() throws Exception {
		start("HubVanish", "View-VanishItem: false");
		assertEquals("", run("join Alex"));
		// A bare watch without the plug-in's meta is ignored. With the view setting off, nothing
		// is given on join.
		Bukkit.getPlayerExact("Alex").getInventory().setItem(0, new ItemStack(Material.WATCH, 1));
		assertEquals("", run("click Alex 0"));
	}
}
