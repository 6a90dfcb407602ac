// Stand-in for the Bukkit API (stubs/), not Bukkit: only what TeaPot calls.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
	private final String name;
	private final Set<String> permissions;
	private final List<String> messages = new ArrayList<>();
	private final Location location = new Location(new World());
	private final List<PotionEffect> effects = new ArrayList<>();
	private int foodLevel = 20;
	private double health = 20;
	private ItemStack itemInHand = new ItemStack(Material.AIR);

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Set.of(permissions);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("  [to " + name + "] " + message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Fixed at 20 here, whereas Bukkit lets a player's maximum health change.
	 */
	public double getMaxHealth() {
		return 20;
	}

	public void setHealth(double health) {
		if (health < 0 || health > getMaxHealth()) {
			throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth() + ", not " + health);
		}
		this.health = health;
	}

	public Location getLocation() {
		return location;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		return effects.add(effect);
	}

	/**
	 * Effects here never wear off, whereas Bukkit's effects count down their duration and expire.
	 */
	public List<PotionEffect> getActivePotionEffects() {
		return effects;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}
}
