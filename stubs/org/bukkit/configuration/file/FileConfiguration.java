// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {

	private final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) { this.values = values; }

	public String getString(String path) {
		return values.get(path) == null ? null : values.get(path).toString();
	}

	/**
	 * A number written as text gives 0 here; Bukkit parses it.
	 */
	public int getInt(String path) {
		return values.get(path) instanceof Number ? ((Number) values.get(path)).intValue() : 0;
	}
}
