/*
 * Checks that enabling the plugin keeps a value the user put in config.yml and writes the defaults
 * that were missing. The BeforeClass step writes a config.yml holding only
 * world_commands.defaults.box_size: 5 before start enables the plugin. The test then reads the
 * file back from disk.
 */
package com.gmail.kozicki.dylan.essential_prank_pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gmail.kozicki.dylan.essential_prank_pack.commands.WorldCommands;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.BeforeClass;
import org.junit.Test;

public class ConfigTest extends PluginTest {

    @BeforeClass
    public static void startWithAnEditedBoxSize() throws Exception {
        // The data folder does not exist yet in the fresh temporary folder, so it is made before
        // the file is written.
        dataFolder().mkdirs();
        Files.write(new File(dataFolder(), "config.yml").toPath(), "world_commands:\n  defaults:\n    box_size: 5\n".getBytes());
        start("Steve");
    }

    @Test
    public void writesEveryDefaultAndReadsTheEditedValue() throws Exception {
        YamlConfiguration written = new YamlConfiguration();
        written.load(new File(dataFolder(), "config.yml"));
        assertEquals(5, written.getInt("world_commands.defaults.box_size"));
        // After start, the static default on WorldCommands holds 5, the edited value.
        assertEquals(5, WorldCommands.DEFAULT_BOX_SIZE);
        assertEquals("dirt", written.getString("player_commands.defaults.material"));
        assertEquals("30s", written.getString("effect_commands.defaults.duration"));
        assertEquals(10, written.getInt("entity_commands.defaults.max_spawn_limit"));
        assertEquals(3, written.getInt("entity_commands.defaults.mob_amt"));
        assertEquals("creeper", written.getString("entity_commands.defaults.mob_type"));
        assertEquals("glass", written.getString("world_commands.defaults.material"));
        assertEquals(7, written.getInt("world_commands.defaults.max_box_size"));
        // afk_box_message is checked only for its <target> placeholder, not for its full text.
        assertTrue(written.getString("world_commands.defaults.afk_box_message").contains("<target>"));
        assertTrue(written.getBoolean("world_commands.defaults.afk_box_message_enabled"));
    }
}
