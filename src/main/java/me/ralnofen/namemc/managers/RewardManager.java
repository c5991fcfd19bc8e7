/*
 * Tracks which player names have claimed the reward. Each name is saved as an empty file in the
 * plugin's data folder, and the list is rebuilt from that folder's file names at startup.
 */
package me.ralnofen.namemc.managers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class RewardManager {

    private File dataFolder;

    public RewardManager(JavaPlugin plugin) {
        this.dataFolder = plugin.getDataFolder();

        // The players field initializer runs before this body even though it is declared below, so
        // the list already exists here.
        File[] files = this.dataFolder.listFiles();
        if (files != null) {
            for (File file : files) {
                this.players.add(file.getName());
            }
        }

    }

    private List<String> players = new ArrayList<>();

    public List<String> getPlayers() {
        return players;
    }

    public void addPlayer(String name) {
        this.players.add(name);
        try {
            new File(this.dataFolder, name).createNewFile();
        } catch (IOException e) {

        }

    }

}
