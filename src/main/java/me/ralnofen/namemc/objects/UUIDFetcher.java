/*
 * Looks up a player's account id by asking the configured profiles API for the player's name and
 * returning the id field of the JSON reply.
 */
package me.ralnofen.namemc.objects;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;

import me.ralnofen.namemc.NameMC;

import org.bukkit.entity.Player;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class UUIDFetcher {
    private Player player;

    public UUIDFetcher(Player player) {
        this.player = player;
    }

    public String fetch() throws IOException {
        URL url = new URL(NameMC.getConfigManager().PROFILES_API + "/users/profiles/minecraft/" + this.player.getName());
        // An error reply such as 404 makes openStream throw, FileNotFoundException for a 404, so
        // no id is returned.
        try (Reader reader = new InputStreamReader(url.openStream())) {
            return new Gson().fromJson(reader, JsonObject.class).get("id").getAsString();
        }
    }

}
