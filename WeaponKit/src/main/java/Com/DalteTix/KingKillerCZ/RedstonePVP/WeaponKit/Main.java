/*
 * Hands out four named diamond swords through the weaponkit command and makes each one put a
 * potion effect on players it hits. The command handler checks permission, refuses a second sword
 * while the player's UUID is in the WeaponKit list, and otherwise records the UUID and adds the
 * sword built by one of the four factory methods. The damage listener matches the attacker's held
 * item against those same display names through onItem, so the names in the factories and in
 * onSwords must stay identical. The death listener removes the UUID, which opens the claim again
 * for the next life.
 */
package Com.DalteTix.KingKillerCZ.RedstonePVP.WeaponKit;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener{
	
	
	/**
	 * Prepended to every chat and console message this class sends.
	 */
	public static String Prefix = "§6WeaponKit §7§o► §3§o";
	
	/**
	 * UUIDs of players who have claimed a sword in their current life. A UUID is added only after
	 * a contains check, so each appears at most once, and it is removed on death. Being a static
	 * in-memory list, it starts empty each time the class loads.
	 */
	public static ArrayList<UUID> WeaponKit = new ArrayList<UUID>();
	
	/**
	 * Builds one diamond sword whose display name is the key onSwords looks for; the three
	 * factories below follow the same pattern with other names.
	 */
	public ItemStack Poison_Sword(){
	    ItemStack I = new ItemStack(Material.DIAMOND_SWORD, 1);
	    ItemMeta Im = I.getItemMeta();
	    Im.setDisplayName("§6Poison Sword");
	    I.setItemMeta(Im);
	    return I;
	  }
	
	public ItemStack Nausea_Sword(){
	    ItemStack I = new ItemStack(Material.DIAMOND_SWORD, 1);
	    ItemMeta Im = I.getItemMeta();
	    Im.setDisplayName("§6Nausea Sword");
	    I.setItemMeta(Im);
	    return I;
	  }
	
	public ItemStack Wither_Sword(){
	    ItemStack I = new ItemStack(Material.DIAMOND_SWORD, 1);
	    ItemMeta Im = I.getItemMeta();
	    Im.setDisplayName("§6Wither Sword");
	    I.setItemMeta(Im);
	    return I;
	  }
	
	public ItemStack Blindness_Sword(){
	    ItemStack I = new ItemStack(Material.DIAMOND_SWORD, 1);
	    ItemMeta Im = I.getItemMeta();
	    Im.setDisplayName("§6Blindness Sword");
	    I.setItemMeta(Im);
	    return I;
	  }
	
	/**
	 * Registers this instance as its own listener so onSwords and onDeath receive events, then
	 * writes the bundled default config if none exists yet.
	 */
	@Override
	public void onEnable(){
	    Bukkit.getConsoleSender().sendMessage(Prefix + "Enabled by PluginDev (Ver» 1.0.0)");
	    Bukkit.getPluginManager().registerEvents(this, this);
	    FileConfiguration Config = getConfig();
	    Config.options().copyDefaults(true);
	    saveDefaultConfig();
	  }

	@Override
	public void onDisable(){
	    Bukkit.getConsoleSender().sendMessage(Prefix + "Disabled by PluginDev (Ver» 1.0.0)");
	  }
	
	/**
	 * True only when the stack is non-null, has a display name equal to DisplayName ignoring case,
	 * and has the given material. A diamond sword with no name gives false, and so does a stick
	 * with a matching name.
	 */
	public boolean onItem(ItemStack I, String DisplayName, Material ItemType){
	    if (I != null && I.hasItemMeta() && I.getItemMeta().hasDisplayName() && I.getItemMeta().getDisplayName().equalsIgnoreCase(DisplayName) && I.getType() == ItemType)
	    {
	      return true;
	    }
	    return false;
	  }
	
	/**
	 * Applies an effect only when one player hits another directly; if another entity, such as a
	 * projectile, is the damager, the instanceof test fails and nothing happens. Cancelled hits
	 * are skipped, so no effect lands where the damage itself was blocked.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler
	  public void onSwords(EntityDamageByEntityEvent e){
	    if ((e.getEntity() instanceof Player) && (e.getDamager() instanceof Player)){
	      if (e.isCancelled()) {
	        return;
	      }
	      Player P = (Player)e.getEntity();
	      Player D = (Player)e.getDamager();
	      
	      // The damager's held item decides which branch runs; at most one branch matches because
	      // each checks a different name.
	      ItemStack I = D.getItemInHand();
	      if (onItem(I, "§6Poison Sword", Material.DIAMOND_SWORD))
	      {
	        // 100 ticks is five seconds at the normal 20 ticks per second, and amplifier 1 is
	        // effect level II; all four swords use the same values.
	        P.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 1));
	        // Plays a visual effect at the victim's location, passing data value 0.
	        P.getWorld().playEffect(P.getLocation(), Effect.POTION_BREAK, 0);
	      } else if (onItem(I, "§6Nausea Sword", Material.DIAMOND_SWORD))
	      {
	        P.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 100, 1));
	        P.getWorld().playEffect(P.getLocation(), Effect.POTION_BREAK, 0);
	      } else if (onItem(I, "§6Wither Sword", Material.DIAMOND_SWORD))
	      {
	        P.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 1));
	        P.getWorld().playEffect(P.getLocation(), Effect.POTION_BREAK, 0);
	      } else if (onItem(I, "§6Blindness Sword", Material.DIAMOND_SWORD))
	      {
	    	P.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 100, 1));
	        P.getWorld().playEffect(P.getLocation(), Effect.POTION_BREAK, 0);
	      }
	    }else{ return; }
	  }
	
	/**
	 * Freeing the UUID lets the player claim one more sword after respawning; remove changes
	 * nothing if they never claimed one.
	 */
	@EventHandler
	  public void onDeath(PlayerDeathEvent e){
	    WeaponKit.remove(e.getEntity().getUniqueId());
	  }
	
	/**
	 * A console sender gets a refusal, and a player needs WeaponKit.Commands. No arguments prints
	 * a hint, and a single recognised argument, matched ignoring case, gives the help text or a
	 * sword. Anything else, including two or more arguments, falls through to the final return
	 * with no reply.
	 */
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
	    if (sender instanceof Player){
	      Player P = (Player)sender;
	      if (command.getName().equalsIgnoreCase("Weaponkit")){
	        if (P.hasPermission("WeaponKit.Commands")){
	          if (args.length == 0){
	            P.sendMessage(Prefix + "You've typed a wrong command, Please type /weaponkit help to see the commands list.");
	            P.sendMessage(Prefix + "Note: You can only get 1x sword per life.");
	            return true;
	          }
	          if (args.length == 1){
	            if (args[0].equalsIgnoreCase("Help")){
	              P.sendMessage(Prefix + "The available swords, Poison Sword, Nausea Sword, Wither Sword, Blindness Sword.");
	              P.sendMessage(Prefix + "To get a weaponkit sword you've to type /Weaponkit <sword>.");
	              return true;
	            }
	            if (args[0].equalsIgnoreCase("Poison"))
	            {
	              // The per-life limit is shared, so any earlier claim blocks all four kinds, not
	              // only Poison.
	              if (WeaponKit.contains(P.getUniqueId()))
	              {
	                P.sendMessage(Prefix + "You can only get 1x sword per life, Kill yourself to get the Poison sword it again.");
	                return true;
	              }
	              // The UUID is recorded before the item is given, so the claim counts whether or
	              // not addItem finds room for the sword.
	              WeaponKit.add(P.getUniqueId());
	              P.getInventory().addItem(Poison_Sword());
	              // Refreshes the client's inventory view so the new sword shows at once.
	              P.updateInventory();
	              P.sendMessage(Prefix + "You've received 1x Poison Sword.");
	              P.sendMessage(Prefix + "Note: You can only get 1x sword per life.");
	              return true;
	            }
	            if (args[0].equalsIgnoreCase("Nausea"))
	            {
	              if (WeaponKit.contains(P.getUniqueId()))
	              {
	                P.sendMessage(Prefix + "You can only get 1x sword per life, Kill yourself to get the Nausea sword it again.");
	                return true;
	              }
	              WeaponKit.add(P.getUniqueId());
	              P.getInventory().addItem(Nausea_Sword());
	              P.updateInventory();
	              P.sendMessage(Prefix + "You've received 1x Nausea Sword.");
	              P.sendMessage(Prefix + "Note: You can only get 1x sword per life.");
	              return true;
	            }
	            if (args[0].equalsIgnoreCase("Wither"))
	            {
	              if (WeaponKit.contains(P.getUniqueId()))
	              {
	                P.sendMessage(Prefix + "You can only get 1x sword per life, Kill yourself to get the Wither sword it again.");
	                return true;
	              }
	              WeaponKit.add(P.getUniqueId());
	              P.getInventory().addItem(Wither_Sword());
	              P.updateInventory();
	              P.sendMessage(Prefix + "You've received 1x Wither Sword.");
	              P.sendMessage(Prefix + "Note: You can only get 1x sword per life.");
	              return true;
	            }
	            if (args[0].equalsIgnoreCase("Blindness"))
	            {
	              if (WeaponKit.contains(P.getUniqueId()))
	              {
	                P.sendMessage(Prefix + "You can only get 1x sword per life, Kill yourself to get the Blindness sword it again.");
	                return true;
	              }
	              WeaponKit.add(P.getUniqueId());
	              P.getInventory().addItem(Blindness_Sword());
	              P.updateInventory();
	              P.sendMessage(Prefix + "You've received 1x Blindness Sword.");
	              P.sendMessage(Prefix + "Note: You can only get 1x sword per life.");
	              return true;
	            }
	          }
	        }
	        else
	        {
	          P.sendMessage(Prefix + "You do not have the right access to use this command.");
	          return true;
	        }
	      }
	    }
	    else
	    {
	      Bukkit.getConsoleSender().sendMessage(Prefix + "You are not a player to excuse this command.");
	      return true;
	    }
	    // Reached for unmatched arguments and for any other command name; returning true keeps the
	    // server from printing the command's usage text.
	    return true;
	  }
}
