// Stand-in of Bukkit's FileConfiguration, not the real one: a YAML file read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final File file;
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(File file) {
		this.file = file;
		if (file.exists())
			try (Reader reader = new FileReader(file, StandardCharsets.UTF_8)) {
				Map<String, Object> loaded = new Yaml().load(reader);
				if (loaded != null)
					values.putAll(loaded);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
	}

	/**
	 * In this stub options() returns the configuration itself, unlike Bukkit, where it returns a
	 * separate options object.
	 */
	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean copyDefaults) {
		this.copyDefaults = copyDefaults;
		return this;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	/**
	 * In this stub createSection keeps any value already at the path, unlike Bukkit, which puts a
	 * new empty section there.
	 */
	public void createSection(String path) {
		setIfAbsent(path, new LinkedHashMap<String, Object>());
	}

	/** Writes the file, adding the defaults where copyDefaults is on. */
	public void save() {
		if (copyDefaults)
			defaults.forEach(this::setIfAbsent);
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new FileWriter(file, StandardCharsets.UTF_8)) {
			new Yaml(options).dump(values, writer);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Sets the value at a path of dot-separated keys, keeping a value already there. */
	@SuppressWarnings("unchecked")
	private void setIfAbsent(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = values;
		for (int i = 0; i < keys.length - 1; i++)
			section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<String, Object>());
		section.putIfAbsent(keys[keys.length - 1], value);
	}
}
