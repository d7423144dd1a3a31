// Stand-in for Bukkit's PluginDescriptionFile: the fields of plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> fields;

	public PluginDescriptionFile(InputStream stream) {
		// Reads the YAML without Bukkit's checks, so a missing field gives the text "null" rather
		// than an InvalidDescriptionException.
		fields = new Yaml().load(stream);
	}

	public String getName() {
		return String.valueOf(fields.get("name"));
	}

	public String getVersion() {
		return String.valueOf(fields.get("version"));
	}

	public String getDescription() {
		return String.valueOf(fields.get("description"));
	}

	public String getMain() {
		return String.valueOf(fields.get("main"));
	}

	@SuppressWarnings("unchecked")
	public List<String> getAuthors() {
		return (List<String>) fields.get("authors");
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> getCommands() {
		return (Map<String, Object>) fields.get("commands");
	}
}
