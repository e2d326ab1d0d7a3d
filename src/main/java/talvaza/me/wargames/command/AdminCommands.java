/*
 * Executor for /wga that returns false for every call, so Bukkit answers with the command's usage
 * text.
 */
package talvaza.me.wargames.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import talvaza.me.wargames.WarGames;

public class AdminCommands implements CommandExecutor {

	public AdminCommands(WarGames plugin) {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

	
}
