/*
 * Bukkit plugin entry point: on enable it fills in missing config defaults and saves them, sets up
 * the static Logger, logs a start message, then binds the /wargames, /wgu, /wgt, /wgk and /wga
 * commands to their executors. The Logger is constructed before anything logs, because Logger.log
 * reads the plugin reference that the constructor stores.
 */
package talvaza.me.wargames;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

import talvaza.me.wargames.command.AdminCommands;
import talvaza.me.wargames.command.BasicCommands;
import talvaza.me.wargames.command.KingdomCommands;
import talvaza.me.wargames.command.PlayerCommands;
import talvaza.me.wargames.command.TeamCommands;
import talvaza.me.wargames.logger.Logger;

public class WarGames extends JavaPlugin {


	@Override
	public void onDisable() {
	}
	
	@Override
	public void onEnable() {
		
		//Config
		getConfig().options().copyDefaults(true);
		// With copyDefaults(true), saveConfig writes each default only where config.yml lacks that
		// key, so a saved FriendlyFire or UseArenas value is kept.
		getConfig().addDefault("Settings.FriendlyFire", true);
		getConfig().addDefault("Settings.UseArenas", false);
		getConfig().createSection("Player");
		getConfig().createSection("Team");
		getConfig().createSection("Kingdom");
		saveConfig();
		
		//logger
		new Logger(this);
		// Logger must be constructed before this call, since log reads the static plugin
		// field that the constructor sets.
		Logger.log(ChatColor.DARK_GREEN + "War Games Starting!");
		
		//Commands
		this.getCommand("wargames").setExecutor(new BasicCommands());
		// The player, kingdom and admin executors get the plugin so they can reach the server, for
		// example to look up online players by name.
		this.getCommand("wgu").setExecutor(new PlayerCommands(this));
		this.getCommand("wgt").setExecutor(new TeamCommands());
		this.getCommand("wgk").setExecutor(new KingdomCommands(this));
		this.getCommand("wga").setExecutor(new AdminCommands(this));
	}

}
