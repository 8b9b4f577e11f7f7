// Stand-in for the Bukkit server's console, not the server: it plays the server for Essential Prank Pack.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.Server;
import org.bukkit.entity.Player;

/**
 * java -jar stubs.jar PLUGIN.jar [PLAYER...]: enables the plugin, puts the players online, then reads lines:
 * "slap Alex" is typed at the console; "Steve: /slap Alex" is typed by Steve in chat;
 * "Steve: break X Y Z", "Steve: punch X Y Z" and "Steve: move" are what Steve does.
 */
public class Console {

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%6$s%n");
        Server server = new Server();
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Console.class.getClassLoader());
        server.enablePlugin(loader, new File("plugins"));
        for (int i = 1; i < args.length; i++) {
            server.addPlayer(args[i]);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                run(server, line.trim());
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        server.disablePlugin();
        System.exit(0);
    }

    private static void run(Server server, String line) {
        int colon = line.indexOf(':');
        if (line.isEmpty()) {
            return;
        } else if (colon < 0) {
            server.dispatchCommand(server.console, line);
            return;
        }
        Player player = server.getPlayer(line.substring(0, colon).trim());
        String[] words = line.substring(colon + 1).trim().split(" +");
        if (player == null) {
            System.out.println("No player is named " + line.substring(0, colon).trim());
        } else if (words[0].startsWith("/")) {
            server.dispatchCommand(player, line.substring(colon + 1).trim().substring(1));
        } else if (words[0].equals("move")) {
            server.move(player);
        } else if (words.length == 4 && (words[0].equals("break") || words[0].equals("punch"))) {
            int x = Integer.parseInt(words[1]), y = Integer.parseInt(words[2]), z = Integer.parseInt(words[3]);
            if (words[0].equals("break")) {
                server.breakBlock(player, x, y, z);
            } else {
                server.punch(player, x, y, z);
            }
        } else {
            System.out.println("Unknown: " + line);
        }
    }
}
