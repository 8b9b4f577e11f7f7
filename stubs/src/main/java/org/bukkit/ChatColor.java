// Stand-in for Bukkit 1.5.2's server, not the server.
package org.bukkit;

/**
 * Only three of the constants that Bukkit's ChatColor defines are here.
 */
public enum ChatColor {
    LIGHT_PURPLE('d'), BOLD('l'), RESET('r');

    private static final String CODES = "0-9A-Fa-fK-Ok-oRr";
    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }

    public static String translateAlternateColorCodes(char altColorChar, String text) {
        return text.replaceAll("\\Q" + altColorChar + "\\E(?=[" + CODES + "])", "\u00A7");
    }

    public static String stripColor(String text) {
        return text.replaceAll("\u00A7[" + CODES + "]", "");
    }
}
