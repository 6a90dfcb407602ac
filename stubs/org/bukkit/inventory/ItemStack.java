// Stand-in for the Bukkit API (stubs/), not Bukkit: only what TeaPot calls.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private int amount = 1;
	private ItemMeta meta = new ItemMeta();
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public ItemMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public boolean containsEnchantment(Enchantment enchantment) {
		return enchantments.containsKey(enchantment);
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return enchantments;
	}

	/**
	 * The copy shares this stack's ItemMeta object, whereas Bukkit's clone gives the copy its own
	 * copy of the meta.
	 */
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type);
		copy.amount = amount;
		copy.meta = meta;
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	public String toString() {
		return amount + " x " + type + " \"" + meta.getDisplayName() + "\" " + enchantments;
	}
}
