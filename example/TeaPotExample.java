// Does a server's part with the stand-in host (stubs/): enables TeaPot, lets players drink each tea, types /treload, disables it.
import java.io.File;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.java.JavaPlugin;

public class TeaPotExample {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		// Enables TeaPot with its data folder under target/plugins, which, unlike the test's
		// temporary folder, is still there after the run.
		JavaPlugin teapot = server.loadPlugin(new File("target/plugins"));
		System.out.println("Recipes:");
		for (Recipe recipe : server.getRecipes()) {
			System.out.println("  " + recipe);
		}
		// Each tea goes to a fresh Steve with food 10 and health 10, which leaves room for gains
		// below the stub's health cap of 20.
		for (Recipe recipe : server.getRecipes()) {
			Player player = new Player("Steve");
			player.setFoodLevel(10);
			player.setHealth(10);
			player.setItemInHand(recipe.getResult().clone());
			// Only the first tea, Mint in the order the test pins, also gets a left click first,
			// and the test shows that click changes nothing.
			if (recipe == server.getRecipes().get(0)) {
				click(server, player, Action.LEFT_CLICK_AIR);
			}
			click(server, player, Action.RIGHT_CLICK_AIR);
		}
		System.out.println("/treload by Alex (teapot.reload), Steve, the console:");
		server.dispatchCommand(new Player("Alex", "teapot.reload"), "treload");
		server.dispatchCommand(new Player("Steve"), "treload");
		// The console sender holds every permission but prints its reply instead of keeping it.
		server.dispatchCommand(server.getConsoleSender(), "treload");
		teapot.onDisable();
		System.out.println("Disabled; recipes left: " + server.getRecipes().size());
	}

	/**
	 * Prints the hand before the event and food, health, hand and effects after it has passed
	 * through every registered handler.
	 */
	private static void click(Server server, Player player, Action action) throws Exception {
		System.out.println(player.getName() + " " + action + " with " + player.getItemInHand());
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, action));
		System.out.println("  food " + player.getFoodLevel() + ", health " + player.getHealth() + ", in hand "
				+ player.getItemInHand() + ", effects " + player.getActivePotionEffects());
	}
}
