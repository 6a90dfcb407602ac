// Stand-in for the Bukkit API (stubs/), not Bukkit: only what TeaPot calls.
// Nobody hears a sound here: playSound prints it.
package org.bukkit;

public class World {
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		System.out.println("  * sound " + sound + " at volume " + volume + ", pitch " + pitch);
	}
}
