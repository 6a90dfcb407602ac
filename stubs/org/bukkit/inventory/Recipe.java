// Stand-in for the Bukkit API (stubs/), not Bukkit: only what TeaPot calls.
package org.bukkit.inventory;

public interface Recipe {
	ItemStack getResult();
}
