// Stand-in for the Bukkit API (stubs/), not Bukkit: only what TeaPot calls.
package org.bukkit;

public class Location {
	private final World world;

	public Location(World world) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}
}
