/*
 * Gives each joining player a named stick and lets it fire a snowball and an ender pearl together
 * on right-click. The shot removes the stick and briefly blinds the player, and a scheduled task
 * puts the stick back after a cooldown read from the config. When either kind of projectile lands,
 * it shows a burst of particles. Ender pearl teleports are cancelled, so the pearl only shows
 * where it lands.
 */
package Com.DalteTix.KingKillerCZ.HiveMC.HubFunGun;

import Utils.ParticleEffect;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener {

	
	public static String Prefix = "§6FunGun §7§o► §3§o";
	public int Cooldown = getConfig().getInt("Cooldown-FunGunItem");
	@Override
	public void onEnable() {
		
		Bukkit.getConsoleSender().sendMessage(Prefix + "Enabled by ExampleDev (Ver» 1.0.0)");
		Bukkit.getPluginManager().registerEvents(this, this);
		// copyDefaults and saveDefaultConfig write the bundled default config when no config file
		// exists yet, so later getConfig reads find the Slot, View, Sound and Cooldown keys.
		FileConfiguration Config = getConfig();
		Config.options().copyDefaults(true);
		saveDefaultConfig();
	}
	@Override
	public void onDisable() {
		
		Bukkit.getConsoleSender().sendMessage(Prefix + "Disabled by ExampleDev (Ver» 1.0.0)");
	}
	/**
	 * A new stick is built on each call. Its display name must match the string checked in
	 * onFunGun, ignoring case, or clicks with it do nothing.
	 */
	public ItemStack FunGun() {
		
		ItemStack I = new ItemStack(Material.STICK, 1);
		ItemMeta Im = I.getItemMeta();
		ArrayList<String> Lore = new ArrayList<String>();
		
		Im.setDisplayName("§b§lFunGun §8» §dMeowBalls");
		Lore.add("§8► §7§o(Right-Click) to shoot fun things!");
		
		Im.setLore(Lore);
		I.setItemMeta(Im);
		
		return I;
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		Player P = e.getPlayer();
		
		// If the key is missing, the item is given anyway.
		if (getConfig().getBoolean("View-FunGunItem", true)) {
			
			// A missing slot key reads as 0, the first hotbar slot.
			P.getInventory().setItem(getConfig().getInt("Slot-FunGunItem"), FunGun());
			
		}
		
	}
	/**
	 * Returns true only for a non-null item whose meta has a display name equal to DisplayName,
	 * ignoring case, and whose type is ItemType. Null or unnamed items give false.
	 */
	public boolean onItem(ItemStack I, String DisplayName, Material ItemType) {
		
		if (I != null) {
			
			if (I.hasItemMeta() && I.getItemMeta().hasDisplayName()) {
				
				if (I.getItemMeta().getDisplayName().equalsIgnoreCase(DisplayName) && I.getType() == ItemType) {
					
					return true;
				}
			}
		}
		return false;
	}
	@EventHandler
	public void onFunGun(PlayerInteractEvent e) {
		
		Player P = e.getPlayer();
		ItemStack I = P.getItemInHand();
		
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) {
			
			if (onItem(I, "§b§lFunGun §8» §dMeowBalls", Material.STICK)) {
				
				// The delay is in ticks, at 20 per second: a Cooldown of 3 gives 60 ticks. The
				// stick is removed right after this task is scheduled, so the player cannot fire
				// again until the task puts it back.
				Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
					
					@Override
					public void run() {
						
						P.getInventory().setItem(getConfig().getInt("Slot-FunGunItem"), FunGun());
						P.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 10, 5));
					}
				}, (20L*getConfig().getInt("Cooldown-FunGunItem")));
				
				P.getInventory().setItem(getConfig().getInt("Slot-FunGunItem"), null);
				P.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 10, 5));
				P.resetPlayerTime();
				P.resetPlayerWeather();
				
				//Shoot
				Snowball Snowballs = P.launchProjectile(Snowball.class);
				EnderPearl EnderPearls = P.launchProjectile(EnderPearl.class);
				//Shoot
				Snowballs.setVelocity(P.getEyeLocation().getDirection());
				EnderPearls.setVelocity(P.getEyeLocation().getDirection());
				
				//Play-Sound
				if (getConfig().getBoolean("Sound-FunGunItem", true)) {
					
					P.playSound(P.getLocation(), Sound.CAT_HISS, 1, 0);
					P.playSound(P.getLocation(), Sound.WOLF_WHINE, 1, 0);
					
				}
			}
		}
	}
	@EventHandler
	public void onProjectile(ProjectileHitEvent e) {
		
		// This matches any snowball or ender pearl, not only ones fired by the gun.
		if (e.getEntity() instanceof EnderPearl || e.getEntity() instanceof Snowball) {
			
			ParticleEffect.FLAME.display(e.getEntity().getLocation(), 1, 1, 1, 0, 3);
			ParticleEffect.HEART.display(e.getEntity().getLocation(), 1, 1, 1, 0, 2);
			ParticleEffect.SMOKE.display(e.getEntity().getLocation(), 1, 2, 1, 0, 4);
			ParticleEffect.LARGE_SMOKE.display(e.getEntity().getLocation(), 1, 1, 1, 0, 1);
			ParticleEffect.CLOUD.display(e.getEntity().getLocation(), 1, 1, 1, 0, 3);
			ParticleEffect.LAVA.display(e.getEntity().getLocation(), 1, 1, 1, 0, 15);
			
		}
	}
	@EventHandler
	public void onTeleport(PlayerTeleportEvent e) {
		
		// This cancels every ender pearl teleport on the server, thrown by hand or by the gun.
		if (e.getCause() == TeleportCause.ENDER_PEARL) {
			
			e.setCancelled(true);
		}
	}

}
