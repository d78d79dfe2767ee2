/*
 * Holds one static Plugin reference, which is null until some code assigns it.
 */
package me.lansavan.ninjamanhunt;

import org.bukkit.plugin.Plugin;

public class plugin {
    public static Plugin plugin;
}
