/*
 * Checks the TeaPot plugin on the stub host: each test gets a new Server and loads the plugin into
 * a fresh temporary folder, so recipes, listeners and config.yml start anew. Teas are picked by
 * their index in server.getRecipes(), whose order the first test pins. click fires a
 * PlayerInteractEvent through the plugin manager to every registered handler, while one test calls
 * a single handler directly.
 */
package m.s.main;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class TeaPotTest {
	@TempDir
	File plugins;
	Server server = new Server();
	JavaPlugin teapot;

	@BeforeEach
	void enable() throws Exception {
		// loadPlugin also runs onEnable, which registers the teas the other tests use.
		teapot = server.loadPlugin(plugins);
	}

	@Test
	void enablingRegistersTheSevenTeasAndWritesTheConfig() throws Exception {
		List<String> names = new ArrayList<>();
		for (Recipe recipe : server.getRecipes()) {
			names.add(recipe.getResult().getItemMeta().getDisplayName());
		}
		// This order fixes the indices the later tests use: 0 is Mint, 5 is Special Tea and 6 is
		// White Tea.
		assertEquals(List.of("Mint Tea", "Dark Tea", "Lavender Tea", "Chamomile Tea", "Strawberry Tea", "Special Tea", "White Tea"), names);
		String config = Files.readString(new File(plugins, "TeaPot/config.yml").toPath());
		assertTrue(config.contains("WhiteTea: White Tea"), config);
	}

	@Test
	void disablingRemovesOnlyTeaPotsRecipes() {
		ShapedRecipe sugar = new ShapedRecipe(new ItemStack(Material.SUGAR));
		server.addRecipe(sugar);
		teapot.onDisable();
		// Equality here means all seven teas are gone and the same sugar recipe object is still
		// there.
		assertEquals(List.of(sugar), server.getRecipes());
	}

	/**
	 * Food 0 and health 10 leave room to see gains below the cap of 20, and the clone keeps using
	 * up the tea from touching the recipe's own result stack.
	 */
	Player click(int tea, Action action) throws Exception {
		Player player = new Player("Steve");
		player.setFoodLevel(0);
		player.setHealth(10);
		player.setItemInHand(server.getRecipes().get(tea).getResult().clone());
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, action));
		return player;
	}

	/**
	 * Each row is the tea index, the expected food and health, and the effect names in the order
	 * they were given, with '' for none; for example index 5, Special Tea, takes food from 0 to 20
	 * and health from 10 to 20.
	 */
	@ParameterizedTest
	@CsvSource({"1, 3, 10, HEAL", "2, 4, 10, REGENERATION JUMP", "3, 2, 10, REGENERATION ABSORPTION",
			"4, 3, 10, REGENERATION FIRE_RESISTANCE", "5, 20, 20, ''", "6, 5, 10, REGENERATION ABSORPTION"})
	void drinkingTheLastTeaGivesItsEffectOnceAndUsesItUp(int tea, int food, double health, String effects) throws Exception {
		Player player = click(tea, Action.RIGHT_CLICK_BLOCK);
		assertEquals(food, player.getFoodLevel());
		assertEquals(health, player.getHealth());
		List<String> types = new ArrayList<>();
		for (PotionEffect effect : player.getActivePotionEffects()) {
			types.add(effect.getType().name());
			assertTrue(effect.getDuration() >= 25000, effect.toString());
		}
		assertEquals(effects, String.join(" ", types));
		assertEquals(Material.AIR, player.getItemInHand().getType());
	}

	@Test
	void mintComesInTwosAndALeftClickDrinksNothing() throws Exception {
		Player player = click(0, Action.LEFT_CLICK_AIR);
		assertEquals(0, player.getFoodLevel());
		assertEquals(2, player.getItemInHand().getAmount());
		// Only the right click drinks: food goes from 0 to 3, one of the two mints is left, and
		// that stack is a WATER_BUCKET.
		server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
		assertEquals(3, player.getFoodLevel());
		assertEquals(1, player.getItemInHand().getAmount());
		assertEquals(Material.WATER_BUCKET, player.getItemInHand().getType());
	}

	@Test
	void theMintHandlerLeavesSpecialTeaToItsOwn() throws Exception {
		Player player = click(5, Action.LEFT_CLICK_AIR);
		// This bypasses callEvent, so only onDrinkMint sees the right click and no other handler
		// can drink the Special Tea.
		new Events().onDrinkMint(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
		assertEquals(0, player.getFoodLevel());
		assertEquals(Material.WATER_BUCKET, player.getItemInHand().getType());
	}

	@Test
	void treloadReloadsTheConfigOnlyForAPermittedPlayer() throws Exception {
		// This changes only the file, so getConfig keeps the old value until a permitted reload.
		Files.writeString(new File(plugins, "TeaPot/config.yml").toPath(), "Mint: Peppermint\n");
		Player steve = new Player("Steve");
		server.dispatchCommand(steve, "treload");
		assertEquals(List.of("§a[TeaPot]§2You have insufficient permissions"), steve.getMessages());
		List<String> console = new ArrayList<>();
		// This sender holds every permission yet is refused, and the check after it shows the
		// config was not reloaded.
		server.dispatchCommand(new CommandSender() {
			public boolean hasPermission(String permission) {
				return true;
			}

			public void sendMessage(String message) {
				console.add(message);
			}
		}, "treload");
		assertEquals(List.of("If you are doing this from console, please do it manually"), console);
		assertEquals("Mint Tea", teapot.getConfig().getString("Mint"));
		Player alex = new Player("Alex", "teapot.reload");
		// Mixed case still works because dispatchCommand lowercases the name before the lookup.
		server.dispatchCommand(alex, "TReload");
		assertEquals(List.of("§a[TeaPot]§2Config has been reloaded"), alex.getMessages());
		assertEquals("Peppermint", teapot.getConfig().getString("Mint"));
	}
}
