/*
 * Hands out specially named diamond boots through a command and, while a player wearing them
 * moves, restyles their other armor. onCommand builds the boots and passes them to giveOrDrop.
 * onMove recognises the boots by their exact display name and schedules a firework at the player a
 * few ticks later. It then handles the helmet, chestplate and leggings in turn: any piece that is
 * not already a disco piece is moved out through keepOwnPiece, and only then is a leather piece in
 * one of eleven random colours written into the slot. The static plugin field set in onEnable is
 * read by the scheduler call in onMove, so movement handling depends on enabling having run first.
 */
package de.Belvezo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Serves as both the plugin entry point and its own event listener, which is why onEnable
 * registers this same instance for both roles.
 */
public class Main extends JavaPlugin implements Listener {
	
	@Override
	public void onEnable() {
		
		// Stores the enabled instance in the static field so onMove can hand it to the scheduler;
		// before this line runs the field is null.
		this.plugin = this;
		
		// Without this registration the @EventHandler method below would never be called, and
		// wearing the boots would have no effect.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		System.out.print("[DiscoBoots] LOADED!");
		
	}
	
	
	ArrayList<String> test = new ArrayList<String>();
	/**
	 * Shared static reference, set once in onEnable and read as the task owner in onMove.
	 */
	public static Main plugin;
	
	
	
	@Override
	public void onDisable() {
		
	}
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The console and command blocks get no boots, since they have no inventory to give them
		// to.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		// Both the command name and the permission must match; a player lacking disco.use falls
		// through with no message at all.
		if (cmd.getName().equalsIgnoreCase("disco") && p.hasPermission("disco.use")) {
			ItemStack disco = new ItemStack(Material.DIAMOND_BOOTS);
			ItemMeta discometa = disco.getItemMeta();
			// This exact string, colour prefix included, is what onMove compares against, so
			// changing it here without changing the check there leaves the boots inert.
			discometa.setDisplayName("§8Belvezo");
			discometa.setLore(Arrays.asList("§aDisco-Boots"));
			disco.setItemMeta(discometa);
			p.sendMessage("§8You got some Disco-Boots!");
			// Goes through giveOrDrop rather than setting the boots slot, so with a full inventory
			// the boots land at the player's feet instead of being lost.
			giveOrDrop(p, disco);
			
			
		}
		
		// Reached on every path after the player check, whether or not boots were given.
		return false;
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		
		ItemStack boots = p.getInventory().getBoots();
		
	// Matches on display name only and does not check the material, so any item in the boots slot
	// carrying exactly this name triggers the effect. An empty slot or an item without meta
	// short-circuits before getItemMeta is called.
	if (boots != null && boots.hasItemMeta() && "§8Belvezo".equals(boots.getItemMeta().getDisplayName())) {
			
			// Runs once per move event, and move events fire often while walking, so each step can
			// queue its own firework. The delay of 5 ticks is a quarter second at the normal 20
			// ticks per second.
			Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new BukkitRunnable(){
				public void run() {
				
					// Reads the player's location when the task runs, not when the event fired, so
					// the firework appears where the player is after the delay.
					p.getWorld().spawn(p.getLocation(), Firework.class);
				
				
				}
				}, 5);
			
			//ich erstelle eine neue Instanz "Random" aus der Klasse java.util.Random und verwende gleichzeitig den Konstruktor dieser Klasse
			
			
			
			keepOwnPiece(p, p.getInventory().getHelmet(), "§8Disco-Helmet");
			Random helmetRandom = new Random();
			// nextInt(11) yields 0 to 10 inclusive, matching the eleven branches below one to one,
			// so exactly one branch runs; for example, a roll of 4 gives a teal helmet. The bound
			// must equal the branch count, because keepOwnPiece has already copied a non-disco
			// helmet into the inventory, and if no branch ran that helmet would also stay worn.
			int helmetRoll = helmetRandom.nextInt(11);
		    
		    if (helmetRoll == 0) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_HELMET);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				// The name set here must equal the one passed to keepOwnPiece above. That match is
				// what lets the next move event overwrite this helmet instead of saving it into
				// the inventory.
				discometa1.setDisplayName("§8Disco-Helmet");
				discometa1.setColor(Color.AQUA);
				disco1.setItemMeta(discometa1);
				p.getInventory().setHelmet(disco1);
		    	
		    	
		    	
		    }
		    
		    if (helmetRoll == 1) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_HELMET);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Helmet");
				discometa1.setColor(Color.BLACK);
				disco1.setItemMeta(discometa1);
				p.getInventory().setHelmet(disco1);
		    	
		    	
		    	
		    }
		    
		    if (helmetRoll == 2) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_HELMET);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Helmet");
				discometa1.setColor(Color.GRAY);
				disco1.setItemMeta(discometa1);
				p.getInventory().setHelmet(disco1);
		    	
		    	
		    	
		    }
		    
		    if (helmetRoll == 3) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_HELMET);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Helmet");
				discometa1.setColor(Color.OLIVE);
				disco1.setItemMeta(discometa1);
				p.getInventory().setHelmet(disco1);
		    	
		    	
		    	
		    }
		    
		    if (helmetRoll == 4) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_HELMET);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Helmet");
				discometa1.setColor(Color.TEAL);
				disco1.setItemMeta(discometa1);
				p.getInventory().setHelmet(disco1);
		    	
		    	
		    	
		    }
		    
		    if (helmetRoll == 5) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_HELMET);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Helmet");
				discometa1.setColor(Color.YELLOW);
				disco1.setItemMeta(discometa1);
				p.getInventory().setHelmet(disco1);
		    	
		    }
		    
		    if (helmetRoll == 6) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_HELMET);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Helmet");
				discometa1.setColor(Color.GREEN);
				disco1.setItemMeta(discometa1);
				p.getInventory().setHelmet(disco1);
		    }
		    
		    if (helmetRoll == 7) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_HELMET);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Helmet");
				discometa1.setColor(Color.LIME);
				disco1.setItemMeta(discometa1);
				p.getInventory().setHelmet(disco1);
		    	
		    }
		    
		    if (helmetRoll == 8) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_HELMET);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Helmet");
				discometa1.setColor(Color.PURPLE);
				disco1.setItemMeta(discometa1);
				p.getInventory().setHelmet(disco1);
		    }
		    
		    if (helmetRoll == 9) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_HELMET);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Helmet");
				discometa1.setColor(Color.ORANGE);
				disco1.setItemMeta(discometa1);
				p.getInventory().setHelmet(disco1);
		    }
		    
		    if (helmetRoll == 10) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_HELMET);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Helmet");
				discometa1.setColor(Color.BLUE);
				disco1.setItemMeta(discometa1);
				p.getInventory().setHelmet(disco1);
		    }
		    
		    
		    
			
			// Same pattern as the helmet: the chestplate is saved first unless it already carries
			// the disco name, then one of eleven colour branches replaces it. The call must stay
			// before the branches, or the original chestplate is overwritten and lost.
			keepOwnPiece(p, p.getInventory().getChestplate(), "§8Disco-Chestplate");
			Random chestplateRandom = new Random();
			// Rolls 0 to 10 again, independently of the helmet roll, so the pieces usually differ
			// in colour; for example, a helmet roll of 9 gives orange while a chestplate roll of 2
			// gives gray.
			int chestplateRoll = chestplateRandom.nextInt(11);
		    
		    if (chestplateRoll == 0) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_CHESTPLATE);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Chestplate");
				discometa1.setColor(Color.AQUA);
				disco1.setItemMeta(discometa1);
				p.getInventory().setChestplate(disco1);
		    	
		    	
		    	
		    }
		    
		    if (chestplateRoll == 1) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_CHESTPLATE);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Chestplate");
				discometa1.setColor(Color.BLACK);
				disco1.setItemMeta(discometa1);
				p.getInventory().setChestplate(disco1);
		    	
		    }
		    
		    if (chestplateRoll == 2) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_CHESTPLATE);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Chestplate");
				discometa1.setColor(Color.GRAY);
				disco1.setItemMeta(discometa1);
				p.getInventory().setChestplate(disco1);
		    	
		    }
		    
		    if (chestplateRoll == 3) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_CHESTPLATE);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Chestplate");
				discometa1.setColor(Color.OLIVE);
				disco1.setItemMeta(discometa1);
				p.getInventory().setChestplate(disco1);
		    	
		    	
		    	
		    }
		    
		    if (chestplateRoll == 4) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_CHESTPLATE);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Chestplate");
				discometa1.setColor(Color.TEAL);
				disco1.setItemMeta(discometa1);
				p.getInventory().setChestplate(disco1);
		    	
		    }
		    
		    if (chestplateRoll == 5) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_CHESTPLATE);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Chestplate");
				discometa1.setColor(Color.YELLOW);
				disco1.setItemMeta(discometa1);
				p.getInventory().setChestplate(disco1);
		    	
		    }
		    
		    if (chestplateRoll == 6) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_CHESTPLATE);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Chestplate");
				discometa1.setColor(Color.GREEN);
				disco1.setItemMeta(discometa1);
				p.getInventory().setChestplate(disco1);
		    	
		    }
		    
		    if (chestplateRoll == 7) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_CHESTPLATE);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Chestplate");
				discometa1.setColor(Color.LIME);
				disco1.setItemMeta(discometa1);
				p.getInventory().setChestplate(disco1);
		    	
		    }
		    
		    if (chestplateRoll == 8) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_CHESTPLATE);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Chestplate");
				discometa1.setColor(Color.PURPLE);
				disco1.setItemMeta(discometa1);
				p.getInventory().setChestplate(disco1);
		    	
		    }
		    
		    if (chestplateRoll == 9) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_CHESTPLATE);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Chestplate");
				discometa1.setColor(Color.ORANGE);
				disco1.setItemMeta(discometa1);
				p.getInventory().setChestplate(disco1);
		    	
		    }
		    
		    if (chestplateRoll == 10) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_CHESTPLATE);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Chestplate");
				discometa1.setColor(Color.BLUE);
				disco1.setItemMeta(discometa1);
				p.getInventory().setChestplate(disco1);
		    	
		    }
		    			
		    
		    	
		    
		    
		    // Leggings follow the same save-then-replace order. Boots are never recoloured,
		    // because they carry the name that triggers all of this.
		    keepOwnPiece(p, p.getInventory().getLeggings(), "§8Disco-Leggings");
		    Random leggingsRandom = new Random();
			int leggingsRoll = leggingsRandom.nextInt(11);
		    
		    if (leggingsRoll == 0) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_LEGGINGS);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Leggings");
				discometa1.setColor(Color.AQUA);
				disco1.setItemMeta(discometa1);
				p.getInventory().setLeggings(disco1);
		    	
		    	
		    	
		    }
		    
		   if (leggingsRoll == 1) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_LEGGINGS);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Leggings");
				discometa1.setColor(Color.BLACK);
				disco1.setItemMeta(discometa1);
				p.getInventory().setLeggings(disco1);
		    	
		   }
		    
		   if (leggingsRoll == 2) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_LEGGINGS);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Leggings");
				discometa1.setColor(Color.GRAY);
				disco1.setItemMeta(discometa1);
				p.getInventory().setLeggings(disco1);
		    	
		   }
		    
		   if (leggingsRoll == 3) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_LEGGINGS);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Leggings");
				discometa1.setColor(Color.OLIVE);
				disco1.setItemMeta(discometa1);
				p.getInventory().setLeggings(disco1);
		    	
		    	
		    	
		   }
		    
		   if (leggingsRoll == 4) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_LEGGINGS);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Leggings");
				discometa1.setColor(Color.TEAL);
				disco1.setItemMeta(discometa1);
				p.getInventory().setLeggings(disco1);
		    	
		   }
		    
		   if (leggingsRoll == 5) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_LEGGINGS);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Leggings");
				discometa1.setColor(Color.YELLOW);
				disco1.setItemMeta(discometa1);
				p.getInventory().setLeggings(disco1);
		    	
		   }
		    
		   if (leggingsRoll == 6) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_LEGGINGS);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Leggings");
				discometa1.setColor(Color.GREEN);
				disco1.setItemMeta(discometa1);
				p.getInventory().setLeggings(disco1);
		    	
		   }
		    
		   if (leggingsRoll == 7) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_LEGGINGS);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Leggings");
				discometa1.setColor(Color.LIME);
				disco1.setItemMeta(discometa1);
				p.getInventory().setLeggings(disco1);
		    	
		   }
		    
		   if (leggingsRoll == 8) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_LEGGINGS);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Leggings");
				discometa1.setColor(Color.PURPLE);
				disco1.setItemMeta(discometa1);
				p.getInventory().setLeggings(disco1);
		    	
		   }
		    
		   if (leggingsRoll == 9) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_LEGGINGS);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Leggings");
				discometa1.setColor(Color.ORANGE);
				disco1.setItemMeta(discometa1);
				p.getInventory().setLeggings(disco1);
		    	
		   }
		    
		   if (leggingsRoll == 10) {
		    	ItemStack disco1 = new ItemStack(Material.LEATHER_LEGGINGS);
				LeatherArmorMeta discometa1 = (LeatherArmorMeta) disco1.getItemMeta();
				discometa1.setDisplayName("§8Disco-Leggings");
				discometa1.setColor(Color.BLUE);
				disco1.setItemMeta(discometa1);
				p.getInventory().setLeggings(disco1);
		    	
		   }
		    
		
		// Runs on every qualifying move event after the three armor slots have been replaced,
		// targeting the player's current location.
		Effekte.sendToLocation(Effekte.HEART, p.getLocation(), 0.1f, 0.1f, 0.1f, 0.1f, 1);

	}
	
}
	
	// eigene Rüstung wird nicht überschrieben, sondern dem Spieler gegeben
	private void keepOwnPiece(Player p, ItemStack piece, String discoName) {
		// A null slot is skipped, and a piece already named as the disco item is left for the
		// caller to overwrite. Everything else, such as the player's own iron helmet or an unnamed
		// leather helmet, is sent to giveOrDrop before the slot is replaced. hasItemMeta is
		// checked first, so getItemMeta is never reached for an item without meta.
		if (piece != null && !(piece.hasItemMeta() && discoName.equals(piece.getItemMeta().getDisplayName()))) {
			giveOrDrop(p, piece);
		}
	}
	
	// ins Inventar; was dort keinen Platz hat, fällt vor die Füße
	private void giveOrDrop(Player p, ItemStack item) {
		// addItem returns the stacks that did not fit, so this loop runs zero times when
		// everything fits and otherwise drops only the remainder. For example, a stack of 64
		// offered to an inventory with room for 40 leaves a stack of 24 to drop.
		for (ItemStack rest : p.getInventory().addItem(item).values()) {
			// dropItemNaturally scatters the item slightly around the player's location rather
			// than placing it exactly there.
			p.getWorld().dropItemNaturally(p.getLocation(), rest);
		}
	}
	
}
