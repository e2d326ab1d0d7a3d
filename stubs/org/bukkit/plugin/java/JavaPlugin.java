// Stand-in of Bukkit's JavaPlugin, not the real one.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private final Map<String, PluginCommand> commands = new HashMap<>();
	private Server server;
	private File configFile;
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public FileConfiguration getConfig() {
		if (config == null)
			config = new FileConfiguration(configFile);
		return config;
	}

	public void saveConfig() {
		getConfig().save();
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Reads plugin.yml from the class path and creates the main class that it names, with its
	 * commands and its data folder, plugins/NAME under the working folder.
	 */
	@SuppressWarnings("unchecked")
	public static JavaPlugin load(Server server) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(JavaPlugin.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.configFile = new File("plugins/" + description.get("name"), "config.yml");
		((Map<String, Map<String, String>>) description.get("commands")).forEach(
				(name, command) -> plugin.commands.put(name.toLowerCase(), new PluginCommand(name, command.get("usage"))));
		return plugin;
	}
}
