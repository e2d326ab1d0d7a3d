/*
 * Sends messages with a "[WarGames]" prefix to the server console, using a static plugin reference
 * that is set by constructing a Logger.
 */
package talvaza.me.wargames.logger;

import talvaza.me.wargames.WarGames;

public class Logger {
	
	private static WarGames plugin;
	
	public Logger(WarGames main) {
		plugin = main;
	}

	public static void log(String message) {
		plugin.getServer().getConsoleSender().sendMessage("[WarGames] " + message);
	}
	
}
