/*
 * Executor for /wgt that returns false for every call, including wgt itself, so Bukkit shows the
 * usage text.
 */
package talvaza.me.wargames.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class TeamCommands implements CommandExecutor {

	public TeamCommands() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("wgt")) {

		}
		return false;
	}

	
}
