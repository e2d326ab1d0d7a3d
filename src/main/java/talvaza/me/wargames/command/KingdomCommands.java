/*
 * Executor for /wgk that keeps the plugin reference but returns false for every call, so Bukkit
 * replies with the command's usage text.
 */
package talvaza.me.wargames.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

import talvaza.me.wargames.WarGames;

public class KingdomCommands implements CommandExecutor {

	private WarGames plugin;
	
	public KingdomCommands(WarGames plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

	
}
