// Stand-in for the Bukkit API (stubs/), not Bukkit: only what TeaPot calls.
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL, DAMAGE_UNDEAD, DIG_SPEED, LURE, LUCK, PROTECTION_FIRE
}
