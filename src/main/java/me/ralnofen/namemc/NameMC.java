/*
 * Plugin entry point that, on enable, loads config.yml from the data folder, then builds the
 * configuration and reward managers and registers the vote command. The managers and the instance
 * sit in static fields so the command can reach them without a reference, and they stay null until
 * onEnable has run.
 */
package me.ralnofen.namemc;

import java.io.File;
import java.io.IOException;

import me.ralnofen.namemc.commands.VoteCommand;
import me.ralnofen.namemc.managers.ConfigManager;
import me.ralnofen.namemc.managers.RewardManager;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class NameMC extends JavaPlugin {
    private static ConfigManager configManager;
    private static RewardManager rewardManager;
    private File configFile;
    private FileConfiguration config;
    public static NameMC instance;

    public static ConfigManager getConfigManager() {
        return configManager;
    }

    public static RewardManager getRewardManager() {
        return rewardManager;
    }

    public void onEnable() {
        instance = this;

        // The managers read the configuration, so it has to be loaded first
        createConfig();

        configManager = new ConfigManager(this);
        rewardManager = new RewardManager(this);

        new VoteCommand(this);

    }
    @Override
    public FileConfiguration getConfig() {
        // Returns the copy loaded by createConfig rather than Bukkit's own, so ConfigManager and
        // the command read the same object; it is null before onEnable.
        return this.config;
    }

    private void createConfig() {
        this.configFile = new File(getDataFolder(), "config.yml");
        if (!this.configFile.exists()) {
            // Creates the data folder first so saveResource has somewhere to write the bundled
            // default file.
            this.configFile.getParentFile().mkdirs();
            saveResource("config.yml", false);
        }
        this.config = new YamlConfiguration();
        try {
            this.config.load(this.configFile);
        } catch (IOException | InvalidConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

}
