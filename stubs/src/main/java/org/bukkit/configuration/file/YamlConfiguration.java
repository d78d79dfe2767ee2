// Stand-in for Spigot 1.16.5's org.bukkit.configuration.file.YamlConfiguration.
package org.bukkit.configuration.file;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    @Override
    public void loadFromString(String contents) {
        // Keeps SnakeYAML's raw objects; Bukkit builds sections and throws
        // InvalidConfigurationException.
        values = new Yaml().load(contents);
    }
}
