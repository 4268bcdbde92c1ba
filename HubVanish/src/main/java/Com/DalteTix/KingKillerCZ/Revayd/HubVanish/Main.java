/*
 * Gives each joining player a configurable item that, on right-click, toggles whether that player
 * and every online player can see each other. onJoin puts the "hide" item in the configured slot
 * and restores visibility both ways. onVanish identifies the held item by display name and by its
 * material matching TypeId, then swaps the item. Hiding empties the slot at once, and a delayed
 * task later puts the "show" item there; showing puts the "hide" item back immediately. The item
 * builders and onVanish use the same display texts, so changing one text means changing its match
 * too.
 */
package Com.DalteTix.KingKillerCZ.Revayd.HubVanish;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener {
public static String Prefix = "§6Vanish §7§o► §3§o";
/**
 * Read once, when the instance is created, from the config as it stands then; it is turned into a
 * material with Material.getMaterial(int).
 */
public int TypeId = getConfig().getInt("TypeId-VanishItem");

public void onEnable() {
    Bukkit.getConsoleSender().sendMessage(Prefix + "Enabled by ExampleDev (Ver» 1.0.2)");
    Bukkit.getPluginManager().registerEvents(this, this);
    FileConfiguration Config = this.getConfig();
    // saveDefaultConfig writes the bundled config.yml only when no file exists yet.
    Config.options().copyDefaults(true);
    saveDefaultConfig();
}



public void onDisable() {
    Bukkit.getConsoleSender().sendMessage(Prefix + "Disabled by ExampleDev (Ver» 1.0.2)");
}
/**
 * Builds a new single item on each call; its display name must equal the text onVanish tests for.
 */
public ItemStack Show_Players() {
    ItemStack I = new ItemStack(Material.getMaterial(TypeId), 1);
    ItemMeta Im = I.getItemMeta();
    ArrayList<String> Lore = new ArrayList<String>();
    Im.setDisplayName("§6Show all the players");
    Lore.add("§8► §7§o(Right-Click) to unhide all the players.");
    Im.setLore(Lore);
    I.setItemMeta(Im);
    return I;
}
public ItemStack Hide_Players() {
    ItemStack I = new ItemStack(Material.getMaterial(TypeId), 1);
    ItemMeta Im = I.getItemMeta();
    ArrayList<String> Lore = new ArrayList<String>();
    Im.setDisplayName("§6Hide all the players");
    Lore.add("§8► §7§o(Right-Click) to hide all the players.");
    Im.setLore(Lore);
    I.setItemMeta(Im);
    return I;
}

@EventHandler
public void onJoin(PlayerJoinEvent e) {
    Player P = e.getPlayer();
    // When the key is absent the item is still given, since the default is true.
    if (this.getConfig().getBoolean("View-VanishItem", true)) {
        P.getInventory().setItem(this.getConfig().getInt("Slot-VanishItem"), Hide_Players());
        for (Player Online : Bukkit.getOnlinePlayers()) {
            Online.showPlayer(P);
            P.showPlayer(Online);
        }
    }
}

/**
 * Gives false for null items or items without a display name; otherwise the name must match
 * case-insensitively and the type must be the TypeId material.
 */
public boolean onItem(ItemStack I, String DisplayName) {
    if (I!=null && I.hasItemMeta() && I.getItemMeta().hasDisplayName()) {
        if (I.getItemMeta().getDisplayName().equalsIgnoreCase(DisplayName)&&I.getType() == Material.getMaterial(TypeId)) return true;
        else return false;
    }return false;
}


@EventHandler
public void onVanish(PlayerInteractEvent e) {
    Player P = e.getPlayer();
    ItemStack I = P.getItemInHand();
    // Left clicks and physical actions fall through and do nothing.
    if (e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) {
        if (onItem(I, "§6Show all the players")) {
                P.getInventory().setItem(this.getConfig().getInt("Slot-VanishItem"), Hide_Players());
                P.sendMessage(Prefix + "You've unvanished all the online players!");
                P.playSound(P.getLocation(), Sound.NOTE_PLING, 1, 0);
                P.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 10, 5));
                P.resetPlayerTime();
                P.resetPlayerWeather();
            // Shows in both directions, so the clicker sees everyone and everyone sees the clicker
            // again.
            for (Player Online : Bukkit.getOnlinePlayers()) {
                Online.showPlayer(P);
                P.showPlayer(Online);
                } return;
            } else 
        if (onItem(I, "§6Hide all the players")) {
            // Give the "show" item back once the cooldown has passed
            Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
                public void run() {
                    P.getInventory().setItem(getConfig().getInt("Slot-VanishItem"), Show_Players());
                    
                }
            }, getConfig().getInt("Cooldown-VanishItem") * 5);
            // Emptying the slot now means there is nothing to click until the delayed task writes
            // the "show" item into the same slot, whatever is there by then.
            P.getInventory().setItem(this.getConfig().getInt("Slot-VanishItem"), null);
            P.sendMessage(Prefix + "You've vanished all the online players!");
            P.playSound(P.getLocation(), Sound.SUCCESSFUL_HIT, 1, 0);
            P.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 10, 5));
            P.resetPlayerTime();
            P.resetPlayerWeather();
            // The reverse of the show loop: each online player and the clicker are hidden from
            // each other.
            for (Player Online : Bukkit.getOnlinePlayers()) {
                Online.hidePlayer(P);
                P.hidePlayer(Online);
            }return;
        }
        
    }
}

}
