package com.gmail.kozicki.dylan.essential_prank_pack;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.ClassRule;
import org.junit.rules.TemporaryFolder;

/**
 * Enables the plugin from its own plugin.yml on the stand-in server, once for each test class, as the console does.
 */
public abstract class PluginTest {

    /**
     * One plugins folder per test class; the plugin's data folder lives under it and is deleted
     * after the class.
     */
    @ClassRule
    public static TemporaryFolder plugins = new TemporaryFolder();
    protected static Server server;
    protected static Prankster plugin;

    /**
     * Every test class gets a fresh server, world and plugin; the players join in the given order,
     * the first at x = 0.
     */
    protected static void start(String... players) throws Exception {
        server = new Server();
        plugin = (Prankster) server.enablePlugin(PluginTest.class.getClassLoader(), plugins.getRoot());
        for (String name : players) {
            server.addPlayer(name);
        }
        // Prankster's effect loop takes each online player into its map.
        for (int wait = 0; plugin.playerEffects.size() < players.length && wait < 500; wait++) {
            Thread.sleep(10);
        }
    }

    protected static File dataFolder() {
        // The folder name must match the name in plugin.yml, because the plugin's data folder is
        // named after it.
        return new File(plugins.getRoot(), "EssentialPrankPack");
    }

    protected static Player player(String name) {
        return server.getPlayer(name);
    }

    /** Runs the command line as the sender, and returns what the server printed meanwhile. */
    protected static String run(CommandSender sender, String line) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for the whole process, so output from other threads during the
        // command is captured too.
        System.setOut(new PrintStream(printed, true));
        try {
            server.dispatchCommand(sender, line);
        } finally {
            // Restored in finally, so a failing command does not leave System.out captured.
            System.setOut(out);
        }
        return printed.toString();
    }

    protected static String console(String line) {
        return run(server.console, line);
    }

    protected static String lastMessage(CommandSender sender) {
        // Throws if the sender has had no message yet.
        List<String> messages = sender instanceof Player ? ((Player) sender).messages : server.consoleMessages;
        return ChatColor.stripColor(messages.get(messages.size() - 1));
    }
}
