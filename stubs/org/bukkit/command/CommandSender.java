// Stand-in for the Bukkit API (stubs/), not Bukkit: only what TeaPot calls.
package org.bukkit.command;

public interface CommandSender {
	boolean hasPermission(String permission);

	void sendMessage(String message);
}
