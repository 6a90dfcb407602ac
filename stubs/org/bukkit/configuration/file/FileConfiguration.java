// Stand-in for the Bukkit API (stubs/), not Bukkit: only what TeaPot calls.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	private final Options options = new Options();

	public class Options {
		private boolean copyDefaults;

		public Options copyDefaults(boolean copyDefaults) {
			this.copyDefaults = copyDefaults;
			return this;
		}
	}

	/**
	 * Bukkit's FileConfiguration takes the file as an argument to load and save, while this stub
	 * binds one file at construction and reads it at once.
	 */
	public FileConfiguration(File file, InputStream defaults) throws IOException {
		this.file = file;
		read(defaults, this.defaults);
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				read(in, values);
			}
		}
	}

	private static void read(InputStream in, Map<String, Object> into) {
		Map<String, Object> map = in == null ? null : new Yaml().load(in);
		if (map != null) {
			into.putAll(map);
		}
	}

	public Options options() {
		return options;
	}

	public String getString(String path) {
		Object value = values.containsKey(path) ? values.get(path) : defaults.get(path);
		return value == null ? null : value.toString();
	}

	// Writes the values, with the defaults under them once options().copyDefaults(true) is set.
	public void save() throws IOException {
		Map<String, Object> out = new LinkedHashMap<>();
		if (options.copyDefaults) {
			out.putAll(defaults);
		}
		out.putAll(values);
		file.getParentFile().mkdirs();
		DumperOptions style = new DumperOptions();
		style.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer writer = new FileWriter(file)) {
			new Yaml(style).dump(out, writer);
		}
	}
}
