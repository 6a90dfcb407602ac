// Stand-in for the Bukkit API (stubs/), not Bukkit: only what TeaPot calls.
package org.bukkit.potion;

public enum PotionEffectType {
	HEAL, REGENERATION, ABSORPTION, JUMP, FIRE_RESISTANCE
}
