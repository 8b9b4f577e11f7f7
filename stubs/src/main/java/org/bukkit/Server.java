// Stand-in for Bukkit 1.5.2's server, not the server.
// The server keeps one CraftWorld, the online players and one plugin; besides the calls that the plugin
// makes, it does what a real server does when a command is typed or a player breaks, punches or walks.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_5_R3.CraftWorld;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final CraftWorld world = new CraftWorld();
    private final List<Player> players = new CopyOnWriteArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private JavaPlugin plugin;
    public final List<String> consoleMessages = new CopyOnWriteArrayList<>();
    public final CommandSender console = new CommandSender() {
        @Override
        public String getName() {
            return "CONSOLE";
        }

        @Override
        public void sendMessage(String message) {
            consoleMessages.add(message);
            System.out.println("CONSOLE reads: " + ChatColor.stripColor(message));
        }
    };

    public Server() {
        Bukkit.setServer(this);
    }

    public Player[] getOnlinePlayers() {
        return players.toArray(new Player[0]);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Player getPlayer(String name) {
        // Only whole names match, ignoring case; Bukkit's getPlayer also accepts the beginning of
        // a name.
        for (Player player : players) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    /**
     * Goes to every player and to stdout but not to consoleMessages; Bukkit also sends a broadcast
     * to the console.
     */
    public void broadcastMessage(String message) {
        System.out.println("broadcast: " + ChatColor.stripColor(message));
        for (Player player : players) {
            player.messages.add(message);
        }
    }

    /** Runs a command line, such as "slap Alex", as the sender. */
    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        PluginCommand command = plugin == null ? null : plugin.getCommand(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return false;
        }
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        return true;
    }

    public CraftWorld getWorld() {
        return world;
    }

    /** The i-th player to join (from 0) stands at x = 10 i, y = 64, z = 0. */
    public Player addPlayer(String name) {
        Player player = new Player(name, new Location(world, 10 * players.size(), 64, 0));
        players.add(player);
        System.out.println(name + " joins at " + player.getLocation());
        return player;
    }

    /** Creates the main class that plugin.yml names, from the loader, and enables it. */
    @SuppressWarnings("unchecked")
    public JavaPlugin enablePlugin(ClassLoader loader, File pluginsFolder) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = (Map<String, Object>) new Yaml().load(in);
        }
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, description, pluginsFolder, loader);
        plugin.setEnabled(true);
        return plugin;
    }

    public void disablePlugin() {
        plugin.setEnabled(false);
    }

    /** The player breaks the block; if it is still there after the plugin had its say, it drops as an item. */
    public void breakBlock(Player player, int x, int y, int z) {
        Block block = world.getBlockAt(x, y, z);
        pluginManager.callEvent(new BlockBreakEvent(block, player));
        if (block.getTypeId() != Material.AIR.getId()) {
            Material type = Material.getMaterial(block.getTypeId());
            block.setType(Material.AIR);
            world.dropItemNaturally(block.getLocation(), new ItemStack(type, 1));
        }
    }

    /** The player left-clicks the block with what he holds. */
    public void punch(Player player, int x, int y, int z) {
        System.out.println(player.getName() + " punches the block at (" + x + ", " + y + ", " + z + ")");
        pluginManager.callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK));
    }

    /** The player walks one block along x, unless the move is cancelled. */
    public boolean move(Player player) {
        PlayerMoveEvent event = new PlayerMoveEvent(player);
        pluginManager.callEvent(event);
        if (event.isCancelled()) {
            System.out.println(player.getName() + "'s move is cancelled");
        } else {
            player.teleport(player.getLocation().add(1, 0, 0));
        }
        return !event.isCancelled();
    }
}
