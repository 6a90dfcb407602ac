// Stand-in for the Bukkit API (stubs/), not Bukkit: only what TeaPot calls.
package org.bukkit;

public enum Material {
	AIR, WATER_BUCKET, LAVA_BUCKET, YELLOW_FLOWER, RED_ROSE, SUGAR, SUGAR_CANE, STRING, DIAMOND, DEAD_BUSH, CARROT
}
