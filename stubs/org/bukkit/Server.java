/*
 * Stand-in of the Bukkit server, not the real one: it loads the plug-in that plugin.yml names and
 * runs the commands read one a line, each line being who types it ("console" or a player's name,
 * who joins when first named) and then the command, or "quit" for that player to leave. Messages
 * are printed as "name: message".
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final Map<String, Player> players = new HashMap<>();
	private final ConsoleCommandSender console = new Console();
	private final PrintStream out;

	public Server(PrintStream out) {
		this.out = out;
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public static void main(String[] args) throws Exception {
		run(new BufferedReader(new InputStreamReader(System.in)), new PrintStream(System.out, true, StandardCharsets.UTF_8));
	}

	public static void run(BufferedReader in, PrintStream out) throws Exception {
		Server server = new Server(out);
		JavaPlugin plugin = JavaPlugin.load(server);
		plugin.onEnable();
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (words.length < 2)
				continue;
			if (words[1].equalsIgnoreCase("quit")) {
				server.players.remove(words[0].toLowerCase());
				continue;
			}
			CommandSender sender = words[0].equalsIgnoreCase("console") ? server.console
					: server.players.computeIfAbsent(words[0].toLowerCase(), name -> server.new OnlinePlayer(words[0]));
			String label = words[1].startsWith("/") ? words[1].substring(1) : words[1];
			PluginCommand command = plugin.getCommand(label);
			if (command == null)
				sender.sendMessage("Unknown command: " + label);
			else
				command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
		}
		plugin.onDisable();
	}

	private class Sender implements CommandSender {

		private final String name;

		Sender(String name) {
			this.name = name;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public void sendMessage(String message) {
			out.println(name + ": " + message);
		}
	}

	private class Console extends Sender implements ConsoleCommandSender {

		Console() {
			super("console");
		}
	}

	private class OnlinePlayer extends Sender implements Player {

		OnlinePlayer(String name) {
			super(name);
		}
	}
}
