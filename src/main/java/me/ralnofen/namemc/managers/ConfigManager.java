/*
 * Copies the plugin's message texts and service addresses from the config section into public
 * fields once, during construction, so later edits to the file are not seen.
 */
package me.ralnofen.namemc.managers;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ConfigManager {
    public String SERVER_IP;
    public String ALREADYVOTED;
    public String PLAYERNOTVOTED;
    public String PLAYERVOTED;
    public String LIKES_API;
    public String PROFILES_API;
    public ConfigManager(JavaPlugin plugin) {
        plugin.saveDefaultConfig();

        // With NameMC as the plugin, this calls its overridden getConfig and so returns the file
        // loaded in createConfig.
        FileConfiguration config = plugin.getConfig();

        this.PLAYERNOTVOTED = config.getString("config.playernotvoted");
        this.PLAYERVOTED = config.getString("config.playervoted");
        this.ALREADYVOTED = config.getString("config.alreadyvoted");
        this.SERVER_IP = config.getString("config.ip");
        this.LIKES_API = config.getString("config.likesapi");
        this.PROFILES_API = config.getString("config.profilesapi");
    }

}
