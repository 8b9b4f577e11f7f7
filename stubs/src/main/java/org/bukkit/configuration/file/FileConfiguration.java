// Stand-in for Bukkit 1.5.2's server, not the server.
// Values are read by a dotted path, from the file's own values first, then from the defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class FileConfiguration {
    protected Map<String, Object> values = new LinkedHashMap<>();
    private FileConfiguration defaults;
    private boolean copyDefaults;

    public class Options {
        public Options copyDefaults(boolean copy) {
            copyDefaults = copy;
            return this;
        }
    }

    public Options options() {
        return new Options();
    }

    public void setDefaults(FileConfiguration defaults) {
        this.defaults = defaults;
    }

    /**
     * A path that ends at a nested group gives a raw Map here, where Bukkit gives a
     * ConfigurationSection.
     */
    public Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        // Defaults are read for a missing or null value only; the path separator is always a dot,
        // which Bukkit lets the options change.
        return value == null && defaults != null ? defaults.get(path) : value;
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    /** What save writes: the file's values, over the defaults when they are copied. */
    protected Map<String, Object> toSave() {
        return copyDefaults && defaults != null ? merge(defaults.values, values) : values;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> merge(Map<String, Object> under, Map<String, Object> over) {
        Map<String, Object> merged = new LinkedHashMap<>(under);
        for (Map.Entry<String, Object> entry : over.entrySet()) {
            Object old = merged.get(entry.getKey());
            boolean maps = old instanceof Map && entry.getValue() instanceof Map;
            merged.put(entry.getKey(), maps ? merge((Map<String, Object>) old, (Map<String, Object>) entry.getValue()) : entry.getValue());
        }
        return merged;
    }

    public abstract void save(File file) throws IOException;
}
