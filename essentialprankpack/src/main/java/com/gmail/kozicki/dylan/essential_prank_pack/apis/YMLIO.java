/*
 * Wraps a YamlConfiguration that is loaded from one file at construction, so a missing or
 * malformed file fails in the constructor. Reads go straight to the loaded values, with
 * YamlConfiguration's fallbacks of 0, null and false for absent paths. save writes the file back
 * only after setForceSave(true) and otherwise does nothing.
 */
package com.gmail.kozicki.dylan.essential_prank_pack.apis;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Reads one YAML file by dotted paths, and writes it back when a save is forced.
 */
public class YMLIO {

    private final File file;
    private final YamlConfiguration config = new YamlConfiguration();
    /**
     * False until setForceSave is called, so save starts out as a no-op.
     */
    private boolean forceSave;

    public YMLIO(File file) throws FileNotFoundException, IOException, InvalidConfigurationException {
        this.file = file;
        config.load(file);
    }

    public int getInt(String path) {
        return config.getInt(path);
    }

    public String getString(String path) {
        return config.getString(path);
    }

    public boolean getBoolean(String path) {
        return config.getBoolean(path);
    }

    public void setForceSave(boolean forceSave) {
        this.forceSave = forceSave;
    }

    public void save() throws IOException {
        if (forceSave) {
            config.save(file);
        }
    }
}
