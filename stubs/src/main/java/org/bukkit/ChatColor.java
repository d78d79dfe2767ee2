// Stand-in for Spigot 1.16.5's org.bukkit.ChatColor.
package org.bukkit;

public enum ChatColor {
    AQUA('b'), GRAY('7'), GREEN('a'), LIGHT_PURPLE('d'), RED('c'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /**
     * Removes § and any next character, not only Bukkit's colour and format codes.
     */
    public static String stripColor(String input) {
        return input.replaceAll("\u00a7.", "");
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
