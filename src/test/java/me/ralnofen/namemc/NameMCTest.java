/*
 * Runs the plugin in the stub server against a local WebApi and checks what the vote command
 * prints and keeps. setUp enables the plugin once so config.yml exists, points that file's API
 * addresses at the local server, then enables it again so the edited file is read. Each start()
 * re-enables the plugin, as a restart would. Output and errors go to one buffer that vote() clears
 * and returns.
 */
package me.ralnofen.namemc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

import stubs.WebApi;

public class NameMCTest {
    /**
     * A new folder for each test, named by nanoTime, so no test sees files left by another.
     */
    private final File data = new File("target/" + System.nanoTime(), "NameMC");
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();
    private String api;

    private void start() throws Exception {
        Bukkit.start(getClass().getClassLoader(), this.data.getParentFile());
    }

    private String vote(String... names) throws Exception {
        this.output.reset();
        for (String name : names) {
            Bukkit.dispatchCommand(new Player(name), "vote");
        }
        return this.output.toString("UTF-8");
    }

    // Alice liked the server.
    @Before
    public void setUp() throws Exception {
        // Port 0 takes any free port; Bob's line names no liked server.
        this.api = "http://127.0.0.1:" + WebApi.start(0, Arrays.asList("Alice 1 mc.example.com", "Bob 2")).getAddress().getPort();
        start();
        Path config = new File(this.data, "config.yml").toPath();
        Files.write(config, new String(Files.readAllBytes(config)).replaceAll("https://api\\.\\w+\\.com", this.api).getBytes());
        start();
        System.setOut(new PrintStream(this.output, true, "UTF-8"));
        // Errors, such as the stack trace of a failed lookup, land in the same buffer the tests
        // read.
        System.setErr(System.out);
    }

    @Test
    public void enableKeepsEditedConfigAndReadsIt() throws Exception {
        start();
        assertEquals(this.api, NameMC.getConfigManager().PROFILES_API);
    }

    @Test
    public void voteRewardsOnceAlsoAfterRestart() throws Exception {
        assertEquals("[Alice] §aThanks!\n[server] /give Alice diamond 1\n[Alice] §cAlready rewarded.\n", vote("Alice", "Alice"));
        start();
        assertEquals("[Alice] §cAlready rewarded.\n", vote("Alice"));
    }

    @Test
    public void voteWithoutLikeOrKnownNameRewardsNothing() throws Exception {
        String output = vote("Bob", "Carol");
        assertTrue(output, output.startsWith("[Bob] §cLike mc.example.com first.\njava.io.FileNotFoundException: ") && !output.contains("[server]"));
        assertEquals("[config.yml]", Arrays.toString(this.data.list()));
    }
}
