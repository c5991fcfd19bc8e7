// Stand-in for the server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private File dataFolder;

    public final void init(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    public abstract void onEnable();

    public abstract FileConfiguration getConfig();

    public File getDataFolder() {
        return this.dataFolder;
    }

    public Command getCommand(String name) {
        return Bukkit.getCommand(name);
    }

    public void saveDefaultConfig() {
        saveResource("config.yml", false);
    }

    public void saveResource(String path, boolean replace) {
        File file = new File(this.dataFolder, path);
        // replace is ignored and missing folders are not made, unlike Bukkit, which overwrites on
        // replace and creates them.
        if (!file.exists()) {
            try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
