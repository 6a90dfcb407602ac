/*
 * Turns right-clicks with enchanted water buckets into drinking tea. Six handlers each receive
 * every PlayerInteractEvent and each checks, on its own, the action, the held item type and the
 * item's enchantments, which serve as the tea's tag. With the tags that Main puts on its crafted
 * results, each tea matches one handler. A matching handler raises the food level, uses up one
 * item from the held stack, plays a drink sound at the player and applies effects. The handlers
 * share no state and each one reads the player fresh.
 */
package m.s.main;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Events implements Listener{

	
	/**
	 * Handles items tagged with DAMAGE_ALL, which both the Mint and Dark Tea recipes produce. The
	 * Special tea also carries DAMAGE_ALL, so the LUCK exclusion keeps it out of this handler and
	 * leaves it to onSpecialDrink.
	 */
	@EventHandler
	public void onDrinkMint(PlayerInteractEvent e){
		Player p = e.getPlayer();
		// Food and the remaining count are computed for every interaction, before any check, but
		// are used only once the item matches. For example, a food level of 14 becomes 17.
		int food = p.getFoodLevel() + 3;
		int amount = p.getItemInHand().getAmount() - 1;
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK){
			if(p.getItemInHand().getType() == Material.WATER_BUCKET){
				if(p.getItemInHand().containsEnchantment(Enchantment.DAMAGE_ALL) && !p.getItemInHand().containsEnchantment(Enchantment.LUCK)){
		        // The last item is removed by replacing the hand with air, while larger stacks are
		        // decremented. For example, a stack of 2 from the Mint recipe drops to 1.
		        if(p.getItemInHand().getAmount() == 1){
		        	p.setFoodLevel(food);
		        	p.setItemInHand(new ItemStack(Material.AIR));
		        	p.getLocation().getWorld().playSound(p.getLocation(), Sound.DRINK, 10, 1);
		        	// The duration is in ticks, and amplifier 1 means level II of the effect.
		        	p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 30000, 1));
		        }else{
		        p.setFoodLevel(food);
		        p.getItemInHand().setAmount(amount);
		    	p.getLocation().getWorld().playSound(p.getLocation(), Sound.DRINK, 10, 1);
		    	p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 30000, 1));
		        }
			}
		}
}
}
	
	
	
	/**
	 * Handles DAMAGE_UNDEAD, the tag the Chamomile recipe gives. It adds 2 food and applies
	 * Regeneration III and Absorption III, since amplifier 2 is level III, for 30000 and 25000
	 * ticks.
	 */
	@EventHandler
	public void onDrink(PlayerInteractEvent pe){
		Player pl = pe.getPlayer();
		int food = pl.getFoodLevel() + 2;
	 	int amount = pl.getItemInHand().getAmount() - 1;
	 	if(pe.getAction() == Action.RIGHT_CLICK_AIR || pe.getAction() == Action.RIGHT_CLICK_BLOCK){
	 		if(pl.getItemInHand().getType() == Material.WATER_BUCKET){
	 			if(pl.getItemInHand().containsEnchantment(Enchantment.DAMAGE_UNDEAD)){
	 		        if(pl.getItemInHand().getAmount() == 1){
	 		        	pl.setFoodLevel(food);
	 		        	pl.setItemInHand(new ItemStack(Material.AIR));
	 		        	pl.getLocation().getWorld().playSound(pl.getLocation(), Sound.DRINK, 10, 1);
	 		        	pl.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 30000, 2));
	 		        	pl.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 25000, 2));
	 		        }else{
	 		        pl.setFoodLevel(food);
	 		        pl.getItemInHand().setAmount(amount);
	 		    	pl.getLocation().getWorld().playSound(pl.getLocation(), Sound.DRINK, 10, 1);
	 		    	pl.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 30000, 2));
	 		    	pl.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 25000, 2));
	 		    
	 		        }
	 		}
	 	}
	}
	}
	
	/**
	 * Handles DIG_SPEED, the Lavender tag. It adds 4 food and applies Regeneration III together
	 * with Jump Boost III.
	 */
	@EventHandler
	public void onDrinkLavend(PlayerInteractEvent pe){
		Player pl = pe.getPlayer();
		int food = pl.getFoodLevel() + 4;
	 	int amount = pl.getItemInHand().getAmount() - 1;
	 	if(pe.getAction() == Action.RIGHT_CLICK_AIR || pe.getAction() == Action.RIGHT_CLICK_BLOCK){
	 		if(pl.getItemInHand().getType() == Material.WATER_BUCKET){
	 			if(pl.getItemInHand().containsEnchantment(Enchantment.DIG_SPEED)){
	 		        if(pl.getItemInHand().getAmount() == 1){
	 		        	pl.setFoodLevel(food);
	 		        	pl.setItemInHand(new ItemStack(Material.AIR));
	 		        	pl.getLocation().getWorld().playSound(pl.getLocation(), Sound.DRINK, 10, 1);
	 		        	pl.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 30000, 2));
	 		        	pl.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 25000, 2));
	 		        }else{
	 		        pl.setFoodLevel(food);
	 		        pl.getItemInHand().setAmount(amount);
	 		    	pl.getLocation().getWorld().playSound(pl.getLocation(), Sound.DRINK, 10, 1);
	 		    	pl.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 30000, 2));
	 		    	pl.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 25000, 2));
	 		        }
	 		}
	 	}
	}
	}

/**
 * Handles LURE, the Strawberry tag. It adds 3 food and applies Regeneration III together with Fire
 * Resistance III.
 */
@EventHandler

public void onDrinkStraw(PlayerInteractEvent pe){
	Player pl = pe.getPlayer();
	int food = pl.getFoodLevel() + 3;
 	int amount = pl.getItemInHand().getAmount() - 1;
 	if(pe.getAction() == Action.RIGHT_CLICK_AIR || pe.getAction() == Action.RIGHT_CLICK_BLOCK){
 		if(pl.getItemInHand().getType() == Material.WATER_BUCKET){
 			if(pl.getItemInHand().containsEnchantment(Enchantment.LURE)){
 		        if(pl.getItemInHand().getAmount() == 1){
 		        	pl.setFoodLevel(food);
 		        	pl.setItemInHand(new ItemStack(Material.AIR));
 		        	pl.getLocation().getWorld().playSound(pl.getLocation(), Sound.DRINK, 10, 1);
 		        	pl.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 30000, 2));
 		        	pl.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 25000, 2));
 		        }else{
 		        pl.setFoodLevel(food);
 		        pl.getItemInHand().setAmount(amount);
 		    	pl.getLocation().getWorld().playSound(pl.getLocation(), Sound.DRINK, 10, 1);
 		    	pl.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 30000, 2));
 		    	pl.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 25000, 2));
 		        }
 		}
 	}
}
}

/**
 * Runs only when LUCK and DAMAGE_ALL are both present, which matches the Special recipe's result.
 * Only the presence of each enchantment is tested, not the level of 10 it is given.
 */
@EventHandler
public void onSpecialDrink(PlayerInteractEvent e){
	Player py = e.getPlayer();
	// Food rises by 20, and through h below health rises by up to 20. For example, with health 6
	// of a maximum of 20, h is min(26, 20) = 20, so drinking fills health completely.
	int food = py.getFoodLevel() + 20;
	int amount = py.getItemInHand().getAmount() - 1;
    // setHealth rejects values above the maximum health
    double h = Math.min(py.getHealth() + 20, py.getMaxHealth());
	if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK){
		if(py.getItemInHand().getType() == Material.WATER_BUCKET){
			if(py.getItemInHand().containsEnchantment(Enchantment.LUCK)){
				if(py.getItemInHand().containsEnchantment(Enchantment.DAMAGE_ALL)){
		        // Unlike the other handlers, this one applies no potion effects and restores
		        // health directly.
		        if(py.getItemInHand().getAmount() == 1){
		        	py.setFoodLevel(food);
		        	py.setHealth(h);
		        	py.setItemInHand(new ItemStack(Material.AIR));
		        	py.getLocation().getWorld().playSound(py.getLocation(), Sound.DRINK, 10, 1);
		        }else{
		        py.setFoodLevel(food);
		        py.setHealth(h);
		        py.getItemInHand().setAmount(amount);
		    	py.getLocation().getWorld().playSound(py.getLocation(), Sound.DRINK, 10, 1);
		    
		        }
			}
		}
	}
}
}

/**
 * Handles PROTECTION_FIRE, the White Tea tag. It adds 5 food and applies the same Regeneration and
 * Absorption effects as onDrink.
 */
@EventHandler
public void onDrinkWhite(PlayerInteractEvent pe){
	Player pl = pe.getPlayer();
	int food = pl.getFoodLevel() + 5;
 	int amount = pl.getItemInHand().getAmount() - 1;
 	if(pe.getAction() == Action.RIGHT_CLICK_AIR || pe.getAction() == Action.RIGHT_CLICK_BLOCK){
 		if(pl.getItemInHand().getType() == Material.WATER_BUCKET){
 			if(pl.getItemInHand().containsEnchantment(Enchantment.PROTECTION_FIRE)){
 		        if(pl.getItemInHand().getAmount() == 1){
 		        	pl.setFoodLevel(food);
 		        	pl.setItemInHand(new ItemStack(Material.AIR));
 		        	pl.getLocation().getWorld().playSound(pl.getLocation(), Sound.DRINK, 10, 1);
 		        	pl.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 30000, 2));
 		        	pl.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 25000, 2));
 		        }else{
 		        pl.setFoodLevel(food);
 		        pl.getItemInHand().setAmount(amount);
 		    	pl.getLocation().getWorld().playSound(pl.getLocation(), Sound.DRINK, 10, 1);
 		    	pl.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 30000, 2));
 		    	pl.addPotionEffect(new PotionEffect(PotionEffectType.ABSORPTION, 25000, 2));
 		        }
 		}
 	}
}
}

}
