/*
 * Plugin entry point for the teas. It registers the tea listener and adds one shaped recipe per
 * tea. Each result is a water bucket named from a config key and tagged with an unsafe enchantment
 * that the listener recognises. On disable it removes those recipes again. Display names are read
 * only while each recipe is built in onEnable, so a later config reload does not rename results
 * that are already registered.
 */
package m.s.main;

import java.util.ArrayList;
import java.util.Iterator;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor {

	public static Main plugin;
	public void onEnable(){
		getServer().getPluginManager().registerEvents(new Events(), this);
		Mint();
		DarkTea();
		Lavender();
		Chamomile();
		Strawberry();
		Special();
		WhiteTea();
		getLogger().info("Be sure to enable un-safe enchantments!");
		// copyDefaults(true) makes saveConfig write default values from the plugin's bundled
		// config into the file wherever keys are missing.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	public void onDisable(){
		// Removal goes through the iterator's remove, which unregisters the recipe from the
		// server. The test matches any recipe whose result is an enchanted water bucket, which
		// covers all seven teas added in onEnable.
		Iterator<Recipe> recipes = getServer().recipeIterator();
		while(recipes.hasNext()){
			ItemStack result = recipes.next().getResult();
			if(result.getType() == Material.WATER_BUCKET && !result.getEnchantments().isEmpty()){
				recipes.remove();
			}
		}
		saveConfig();
	}
	
    /**
     * Yields two items per craft: five yellow flowers around one water bucket, above a row of
     * three sugar. DAMAGE_ALL level 1 sends drinks to Events.onDrinkMint.
     */
    public void Mint(){
    	Server server = getServer();
    	ItemStack mint = new ItemStack(Material.WATER_BUCKET);
    	ItemMeta mintm = mint.getItemMeta();
    	mintm.setDisplayName(getConfig().getString("Mint"));
    	mint.setItemMeta(mintm);
    	mint.setAmount(2);
    	mint.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
    	ShapedRecipe mintr = new ShapedRecipe(mint);
    	mintr.shape("MMM","MWM","SSS");
    	mintr.setIngredient('M', Material.YELLOW_FLOWER);
    	mintr.setIngredient('W', Material.WATER_BUCKET);
    	mintr.setIngredient('S', Material.SUGAR);
        server.addRecipe(mintr);
    }
    
    /**
     * Uses the same flowers and sugar as Mint, but with two water buckets on the middle row, and
     * yields one item. It carries the same DAMAGE_ALL tag, so drinking it has the Mint effects.
     */
    public void DarkTea(){
    	Server server = getServer();
    	ItemStack darktea = new ItemStack(Material.WATER_BUCKET);
    	ItemMeta darkmeta = darktea.getItemMeta();
    	darkmeta.setDisplayName(getConfig().getString("Dark_Tea"));
    	darktea.setItemMeta(darkmeta);
    	darktea.setAmount(1);
    	darktea.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
    	ShapedRecipe darkr = new ShapedRecipe(darktea);
    	darkr.shape("MMM","WMW","SSS");
    	darkr.setIngredient('M', Material.YELLOW_FLOWER);
    	darkr.setIngredient('W', Material.WATER_BUCKET);
    	darkr.setIngredient('S', Material.SUGAR);
    	server.addRecipe(darkr);
    }
	
    /**
     * Five red roses and one water bucket sit above three sugar. DIG_SPEED ties the result to
     * Events.onDrinkLavend.
     */
    public void Lavender(){
    	Server server = getServer();
    	ItemStack lavender = new ItemStack(Material.WATER_BUCKET);
    	ItemMeta lavenderm = lavender.getItemMeta();
    	lavenderm.setDisplayName(getConfig().getString("Lavender"));
    	lavender.setItemMeta(lavenderm);
    	lavender.setAmount(1);
    	lavender.addUnsafeEnchantment(Enchantment.DIG_SPEED, 1);
    	ShapedRecipe lavenderr = new ShapedRecipe(lavender);
    	lavenderr.shape("MMM","MMW","SSS");
    	lavenderr.setIngredient('M', Material.RED_ROSE);
    	lavenderr.setIngredient('W', Material.WATER_BUCKET);
    	lavenderr.setIngredient('S', Material.SUGAR);
    	server.addRecipe(lavenderr);
    }
    
    
    /**
     * Spaces in the shape are empty slots. The bucket sits top centre between flowers, and sugar
     * fills the two middle corners. DAMAGE_UNDEAD ties the result to Events.onDrink.
     */
    public void Chamomile(){
    	Server server = getServer();
    	ItemStack chamo = new ItemStack(Material.WATER_BUCKET);
    	ItemMeta chamom = chamo.getItemMeta();
    	chamom.setDisplayName(getConfig().getString("Chamomile"));
    	chamo.setItemMeta(chamom);
    	chamo.setAmount(1);
    	chamo.addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD, 1);
    	ShapedRecipe chamor = new ShapedRecipe(chamo);
    	chamor.shape("CWC", "S S", "CCC");
    	chamor.setIngredient('C', Material.YELLOW_FLOWER);
    	chamor.setIngredient('W', Material.WATER_BUCKET);
    	chamor.setIngredient('S', Material.SUGAR);
    	server.addRecipe(chamor);
    }
    
    /**
     * The top centre and bottom centre slots stay empty. LURE ties the result to
     * Events.onDrinkStraw.
     */
    public void Strawberry(){
    	Server server = getServer();
    	ItemStack strawberry = new ItemStack(Material.WATER_BUCKET);
    	ItemMeta metas = strawberry.getItemMeta();
    	metas.setDisplayName(getConfig().getString("Strawberry"));
    	strawberry.setItemMeta(metas);
    	strawberry.setAmount(1);
    	strawberry.addUnsafeEnchantment(Enchantment.LURE, 1);
    	ShapedRecipe strawr = new ShapedRecipe(strawberry);
    	strawr.shape("M D","WEW","S S");
    	strawr.setIngredient('M', Material.RED_ROSE);
    	strawr.setIngredient('D', Material.SUGAR_CANE);
    	strawr.setIngredient('W', Material.WATER_BUCKET);
    	strawr.setIngredient('E', Material.STRING);
    	strawr.setIngredient('S', Material.SUGAR);
    	server.addRecipe(strawr);
    }
    
    /**
     * Levels of 10 are given, but the listener only checks that LUCK and DAMAGE_ALL are present.
     * Having both sends the item to onSpecialDrink, and the LUCK exclusion keeps it out of
     * onDrinkMint.
     */
    public void Special(){
    	Server server = getServer();
    	ItemStack special = new ItemStack(Material.WATER_BUCKET);
    	ItemMeta meta = special.getItemMeta();
    	meta.setDisplayName(getConfig().getString("Special"));
    	ArrayList<String> lore = new ArrayList<String>();
    	lore.add("This is special tea, with flavour so good");
    	lore.add("that you will automaticly get healed and fed");
    	meta.setLore(lore);
    	special.setItemMeta(meta);
    	special.setAmount(1);
    	special.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 10);
    	special.addUnsafeEnchantment(Enchantment.LUCK, 10);
    	ShapedRecipe specialr = new ShapedRecipe(special);
    	specialr.shape("YDY","WDD","LSS");
    	specialr.setIngredient('Y', Material.YELLOW_FLOWER);
    	specialr.setIngredient('D', Material.DIAMOND);
    	specialr.setIngredient('W', Material.WATER_BUCKET);
    	specialr.setIngredient('L', Material.LAVA_BUCKET);
    	specialr.setIngredient('S', Material.SUGAR);
    	server.addRecipe(specialr);
    }
    
    /**
     * Needs four water buckets, two dead bushes and a carrot, with no sugar. PROTECTION_FIRE ties
     * the result to Events.onDrinkWhite.
     */
    public void WhiteTea(){
    	Server server = getServer();
    	ItemStack stack = new ItemStack(Material.WATER_BUCKET);
    	ItemMeta meta = stack.getItemMeta();
    	meta.setDisplayName(getConfig().getString("WhiteTea"));
    	stack.setItemMeta(meta);
    	stack.setAmount(1);
    	stack.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 1);
    	ShapedRecipe r = new ShapedRecipe(stack);
    	r.shape("A D", "AAA", "D R");
    	r.setIngredient('A', Material.WATER_BUCKET);
    	r.setIngredient('D', Material.DEAD_BUSH);
    	r.setIngredient('R', Material.CARROT);
    	server.addRecipe(r);
    }
    /**
     * The three checks are independent. A player with teapot.reload who uses the treload label
     * gets a reload. A console sender gets the manual-reload message, and any sender lacking the
     * permission also gets the permission message. The label is the alias typed, not cmd's name.
     * Returning false in every case makes Bukkit also send the command's configured usage message,
     * if it has one.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
    if(sender instanceof Player){
    if(sender.hasPermission("teapot.reload")){
    if(label.equalsIgnoreCase("treload")){
    	// Reloading refreshes what getConfig returns, but recipe results keep the display names
    	// they were built with in onEnable.
    	reloadConfig();
    	sender.sendMessage(ChatColor.GREEN + "[TeaPot]" + ChatColor.DARK_GREEN + "Config has been reloaded");
    }  
    }
    }
    if(!(sender instanceof Player)){
    sender.sendMessage("If you are doing this from console, please do it manually");
    }
    if(!(sender.hasPermission("teapot.reload"))){
    	sender.sendMessage(ChatColor.GREEN + "[TeaPot]" + ChatColor.DARK_GREEN + "You have insufficient permissions");	
    }
		return false;
	}
}
