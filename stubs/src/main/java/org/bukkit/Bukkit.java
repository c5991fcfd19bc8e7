// Stand-in for the server: enables the plug-in and runs typed lines "player command".
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private static final Map<String, Command> COMMANDS = new HashMap<>();

    public static void main(String[] args) throws Exception {
        start(Bukkit.class.getClassLoader(), new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            dispatchCommand(new Player(in.next()), in.nextLine().trim());
        }
    }

    public static void start(ClassLoader loader, File pluginsFolder) throws Exception {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            COMMANDS.put((String) name, new Command());
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
        plugin.init(new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
    }

    public static Command getCommand(String name) {
        return COMMANDS.get(name);
    }

    public static CommandSender getConsoleSender() {
        return System.out::println;
    }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        Command command = COMMANDS.get(words[0]);
        if (command == null) {
            // An unregistered command is only printed as "[server] /line" and gives false, whereas
            // a real server would run built-in commands such as give.
            System.out.println("[server] /" + commandLine);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
