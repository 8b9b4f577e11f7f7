// Stand-in for Bukkit 1.5.2's server, not the server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
    private Server server;
    private File dataFolder;
    private ClassLoader loader;
    private Logger logger;
    private YamlConfiguration config;
    private volatile boolean enabled;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    /** What the server does before it enables the plugin: plugin.yml's name and commands, and where it lives. */
    @SuppressWarnings("unchecked")
    public void init(Server server, Map<String, Object> description, File pluginsFolder, ClassLoader loader) {
        String name = (String) description.get("name");
        this.server = server;
        this.dataFolder = new File(pluginsFolder, name);
        this.loader = loader;
        this.logger = Logger.getLogger(name);
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        // A plugin.yml without a commands section throws a NullPointerException here, while Bukkit
        // accepts it.
        for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
            commands.put(command.getKey(), new PluginCommand(command.getKey(), (String) command.getValue().get("usage")));
        }
    }

    /** Marks the plugin enabled or disabled, then calls onEnable or onDisable. */
    public final void setEnabled(boolean enabled) {
        // Calls onEnable or onDisable even when the state is unchanged, unlike Bukkit, which then
        // does nothing.
        this.enabled = enabled;
        if (enabled) {
            onEnable();
        } else {
            onDisable();
        }
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** plugins/<name>/config.yml, with the jar's config.yml as its defaults. */
    public FileConfiguration getConfig() {
        if (config == null) {
            config = new YamlConfiguration();
            YamlConfiguration defaults = new YamlConfiguration();
            File file = new File(dataFolder, "config.yml");
            // A jar without config.yml throws a NullPointerException here, unlike Bukkit, which
            // just sets no defaults.
            try (Reader reader = new InputStreamReader(loader.getResourceAsStream("config.yml"), StandardCharsets.UTF_8)) {
                defaults.load(reader);
                if (file.exists()) {
                    config.load(file);
                }
            } catch (IOException | InvalidConfigurationException e) {
                logger.log(Level.SEVERE, "Cannot load " + file, e);
            }
            config.setDefaults(defaults);
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            logger.log(Level.SEVERE, "Cannot save config.yml", e);
        }
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Logger getLogger() {
        return logger;
    }

    public Server getServer() {
        return server;
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }
}
