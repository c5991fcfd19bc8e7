/*
 * Handles the vote command for players. It skips names already recorded, then asks a remote likes
 * endpoint whether the player's profile has liked the server. On a positive answer it messages the
 * player, runs the configured console command and records the name.
 */
package me.ralnofen.namemc.commands;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

import me.ralnofen.namemc.NameMC;
import me.ralnofen.namemc.objects.UUIDFetcher;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class VoteCommand implements CommandExecutor {

    public VoteCommand(JavaPlugin plugin) {
        plugin.getCommand("vote").setExecutor(this);
    }

    public boolean onCommand(CommandSender sender, Command cmd, String s,
            String[] args) {
        // Console and other non-player senders get false, which makes Bukkit show the command's
        // usage text.
        if(!(sender instanceof Player)){
            return false;
        }
        Player player = (Player)sender;

        if(NameMC.getRewardManager().getPlayers().contains(player.getName())){
            player.sendMessage(color(NameMC.getConfigManager().ALREADYVOTED));
            return false;
        }

        UUIDFetcher fetcher = new UUIDFetcher(player);
        try (Scanner scanner = new Scanner(new URL(NameMC.getConfigManager().LIKES_API + "/server/" + NameMC.getConfigManager().SERVER_IP + "/likes?profile=" + fetcher.fetch()).openStream())) {
            // Only the first whitespace-separated token of the reply is read, and parseBoolean
            // gives true only for "true" in any letter case, so any other reply counts as not
            // voted.
            boolean status = Boolean.parseBoolean(scanner.next());

            if(status){
                player.sendMessage(color(NameMC.getConfigManager().PLAYERVOTED));
                Bukkit.dispatchCommand(Bukkit.getConsoleSender(), NameMC.instance.getConfig().getString("config.command").replace("%player%", player.getName()));

                // The name is recorded after the console command runs, so later uses take the
                // already-voted branch.
                NameMC.getRewardManager().addPlayer(player.getName());
            }else{
                player.sendMessage(color(NameMC.getConfigManager().PLAYERNOTVOTED).replace("%serverip%", NameMC.getConfigManager().SERVER_IP));
            }

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;

    }

    public static String color(String s) {
        // Swaps every ampersand for the section sign that Minecraft uses as its formatting prefix,
        // so "&aHi" becomes "§aHi".
        return s.replaceAll("&", "§");
    }

}
