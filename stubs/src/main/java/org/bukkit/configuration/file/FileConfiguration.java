// Stand-in for the server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class FileConfiguration {
    private Object values;

    public void load(File file) throws IOException, InvalidConfigurationException {
        try {
            // A scalar or list at the top level is kept and every getString then returns null,
            // whereas YamlConfiguration rejects it with InvalidConfigurationException.
            this.values = new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        } catch (YAMLException e) {
            throw new InvalidConfigurationException(e);
        }
    }

    public String getString(String path) {
        Object value = this.values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null ? null : value.toString();
    }
}
