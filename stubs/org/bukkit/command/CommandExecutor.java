// Stand-in for the Bukkit API (stubs/), not Bukkit: only what TeaPot calls.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
