/*
 * Handles /wgu for players on top of the static WGPlayer registry, which is keyed by lower-cased
 * name. A player joins the registry with "login". "challenge player <name>" stores the
 * challenger's name and a timestamp on the target's entry. The target then uses "accept" to notify
 * the challenger or "deny" to clear the entry. Console senders only get the help text, and every
 * /wgu path returns true, so Bukkit never shows usage for it.
 */
package talvaza.me.wargames.command;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import talvaza.me.wargames.WarGames;
import talvaza.me.wargames.logger.Logger;
import talvaza.me.wargames.types.WGPlayer;

public class PlayerCommands implements CommandExecutor {

	private WarGames plugin;
	
	public PlayerCommands(WarGames plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("wgu")) {
			if(sender instanceof Player) {
				if(args.length==0) {
					sender.sendMessage(ChatColor.GOLD +"----War Games Commands----");
					sender.sendMessage(ChatColor.BLUE + "/wgu accept: accept a challenge");
					sender.sendMessage(ChatColor.BLUE + "/wgu challenge [type] [user]: COMMAND NOT DONE");
					sender.sendMessage(ChatColor.BLUE + "/wgu deny: deny a challenge");
					sender.sendMessage(ChatColor.BLUE + "/wgu login: force a login of the player to wargames list of players");
					return true;
				}
				else {
					if(args[0].equalsIgnoreCase("accept")) {
						// Accepting needs the sender's own registry entry, created by "/wgu
						// login".
						if(WGPlayer.isPlayerOnline(sender.getName().toLowerCase())) {
							// This is non-null, since the check above just found the entry. The
							// name it returns was set by a challenge aimed at this player.
							String challengerName = WGPlayer.getWGPlayer(sender.getName().toLowerCase()).getChallengerName();
							// The challenger name is stored as the sender's name, not lower-cased,
							// and isPlayerOnline lower-cases it for the lookup. List entries stay
							// after a player leaves, so the server must still have the challenger.
							if(challengerName != null && WGPlayer.isPlayerOnline(challengerName) && plugin.getServer().getPlayer(challengerName) != null) {
								plugin.getServer().getPlayer(challengerName).sendMessage(ChatColor.DARK_GREEN + "Your Challenge was Accepted!");
								sender.sendMessage(ChatColor.BLUE + "Challenge Accepted!");
								return true;
							}
							else {
								sender.sendMessage(ChatColor.DARK_RED + "Challenger is not online!");
								return true;
							}
							
						}
						else {
							sender.sendMessage(ChatColor.DARK_RED + "You are not loged in!");
							return true;
						}
					}
					else if(args[0].equalsIgnoreCase("challenge")) {
						// For example, "/wgu challenge" alone has one argument and stops here,
						// before args[1] is read.
						if(args.length < 2) {
							sender.sendMessage(ChatColor.RED + "Argument ERROR. Type /wgu for help");
							return true;
						}
						// "/wgu challenge player" with no name fails the length test and falls
						// through to the final Argument ERROR branch.
						if(args[1].equalsIgnoreCase("player") && args.length > 2) {
							// List entries stay after a player leaves, so the server must still
							// have the target.
							if(WGPlayer.isPlayerOnline(args[2].toLowerCase()) && plugin.getServer().getPlayer(args[2]) != null) {
								// canChallenge is false while the target's last challenge is under
								// 30 seconds old, so a second challenger is turned away in that
								// window.
								if(WGPlayer.getWGPlayer(args[2].toLowerCase()).canChallenge()) {
									// This also stamps the current time on the target's entry,
									// which starts the 30-second window checked above.
									WGPlayer.getWGPlayer(args[2].toLowerCase()).setChallengerName(sender.getName());
									plugin.getServer().getPlayer(args[2]).sendMessage(ChatColor.AQUA+"You have been challenged by " + sender.getName());
									sender.sendMessage(ChatColor.BLUE + "Challenge Sent!");
									return true;
								}
								else {
									sender.sendMessage(ChatColor.DARK_RED + "Challenge not Sent, Player already has a challenge");
									return true;
								}
							}
							else {
								sender.sendMessage(ChatColor.DARK_RED + "Challenge not Sent, Did you type the name correctly or is the player online?");
								return true;
							}
						}
						else if(args[1].equalsIgnoreCase("team")) {
							sender.sendMessage(ChatColor.DARK_RED + "Challenge not Sent, Not yet programed");
							return true;
						}
						else if(args[1].equalsIgnoreCase("kingdom")) {
							sender.sendMessage(ChatColor.DARK_RED + "Challenge not Sent, Not yet programed");
							return true;
						}
						else {
							sender.sendMessage(ChatColor.RED + "Argument ERROR. Type /wgu for help");
							return true;
						}
						
					}
					else if(args[0].equalsIgnoreCase("deny")) {
						// Deny needs the sender's own registry entry, just as accept does.
						if(!WGPlayer.isPlayerOnline(sender.getName().toLowerCase())) {
							sender.sendMessage(ChatColor.DARK_RED + "You are not Online!");
							return true;
						}
						
						if(WGPlayer.getWGPlayer(sender.getName().toLowerCase()).getChallengerName()!=null) {
							// setChallengerName stamps the current time, so the time must be reset
							// to 0 after it. With 0, canChallenge computes 0 + 30000 minus now,
							// which is negative, so a new challenge is allowed at once.
							WGPlayer.getWGPlayer(sender.getName().toLowerCase()).setChallengerName(null);
							WGPlayer.getWGPlayer(sender.getName().toLowerCase()).setChallengerTime(0);
							sender.sendMessage(ChatColor.BLUE + "Challenge Denied!");
							return true;
						}
						else {
							sender.sendMessage(ChatColor.BLUE +"Error with deny!");
							return true;
						}
					}
					else if(args[0].equalsIgnoreCase("login")) {
						// isPlayerOnline lower-cases its argument itself, so the name as typed
						// still matches the lower-cased key.
						if(WGPlayer.isPlayerOnline(sender.getName())) {
							sender.sendMessage(ChatColor.DARK_GREEN + "You are already in wargames list!");
							return true;
						}
						else {
							sender.sendMessage(ChatColor.DARK_GREEN + "Adding you to list!");
							// Login is the only path shown that adds registry entries. Both the
							// constructor and addPlayerToList lower-case the name.
							WGPlayer.addPlayerToList(new WGPlayer(sender.getName().toLowerCase()));
							return true;
						}
					}
					else {
						sender.sendMessage(ChatColor.DARK_RED + "Command Not Found. Use /wgu for help");
						return true;
					}
				}
			}
			else {
				Logger.log(ChatColor.DARK_RED + "YOU CAN'T USE WARGAME COMMANDS FROM THE CONSOLE!");
				Logger.log(ChatColor.BLUE + "/wgu accept: accept a challenge");
				Logger.log(ChatColor.BLUE + "/wgu challenge [type] [playerName]: challenge the player, team, or kingdom (must use player name not nickname)");
				Logger.log(ChatColor.BLUE + "/wgu deny: deny a challenge");
				Logger.log(ChatColor.BLUE + "/wgu login: force a login of the player to wargames list of players");
				return true;
			}
		}

		return false;
	}

	
}
