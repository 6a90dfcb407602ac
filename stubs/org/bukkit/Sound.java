// Stand-in for the Bukkit API (stubs/), not Bukkit: only what TeaPot calls.
package org.bukkit;

public enum Sound {
	DRINK
}
