// Stand-in for the Bukkit API (stubs/), not Bukkit: only what TeaPot calls.
// It also does the host's part: loading a plugin from its plugin.yml and dispatching typed commands.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final List<Recipe> recipes = new ArrayList<>();
	private final Map<String, JavaPlugin> commands = new HashMap<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public boolean addRecipe(Recipe recipe) {
		return recipes.add(recipe);
	}

	public Iterator<Recipe> recipeIterator() {
		return recipes.iterator();
	}

	public List<Recipe> getRecipes() {
		return recipes;
	}

	// Reads plugin.yml, creates its main class, hands it this server and its data folder, and enables it.
	public JavaPlugin loadPlugin(File pluginsFolder) throws Exception {
		Map<String, Object> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
		for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) command, plugin);
		}
		plugin.onEnable();
		return plugin;
	}

	public CommandSender getConsoleSender() {
		return new CommandSender() {
			public boolean hasPermission(String permission) {
				return true;
			}

			public void sendMessage(String message) {
				System.out.println("  [to console] " + message);
			}
		};
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		String name = words[0].toLowerCase();
		// An unknown command throws NullPointerException here, where Bukkit's dispatchCommand
		// returns false.
		return commands.get(name).onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
