// Stand-in for Spigot 1.16.5's org.bukkit.Material.
package org.bukkit;

public enum Material {
    AIR, BARRIER, COMPASS, GRASS, LADDER, PAPER, STONE, TALL_GRASS
}
