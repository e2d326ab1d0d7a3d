/*
 * Answers a bare /wargames with a list of the four command roots, sent as chat to players and
 * logged to the console for other senders. Any argument gets "UNKNOWN COMMAND". It returns false
 * only for a command name other than wargames.
 */
package talvaza.me.wargames.command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import talvaza.me.wargames.logger.Logger;

public class BasicCommands implements CommandExecutor {

	public BasicCommands() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("wargames")) {
			if(args.length == 0) {
				if(sender instanceof Player) {
					sender.sendMessage(ChatColor.GOLD + "----War Game Commands----");
					sender.sendMessage(ChatColor.DARK_GREEN+"/wgu: Show the help for the user commands");
					sender.sendMessage(ChatColor.DARK_GREEN+"/wgt: Show the help for the team commands");
					sender.sendMessage(ChatColor.DARK_GREEN+"/wgk: Show the help for the kingdom commands");
					sender.sendMessage(ChatColor.DARK_GREEN+"/wga: Show the help for the admin commands");
				}
				else {
					Logger.log(ChatColor.GOLD + "----War Game Commands----");
					Logger.log(ChatColor.DARK_GREEN+"wgu: Show the help for the user commands");
					Logger.log(ChatColor.DARK_GREEN+"wgt: Show the help for the team commands");
					Logger.log(ChatColor.DARK_GREEN+"wgk: Show the help for the kingdom commands");
					Logger.log(ChatColor.DARK_GREEN+"wga: Show the help for the admin commands");
				}
				return true;
			}
			// For example, "/wargames foo" has one argument, so it lands here and still returns
			// true, and Bukkit shows no usage text.
			sender.sendMessage("UNKNOWN COMMAND");
			return true;
		}
		return false;
	}
	
	

}
