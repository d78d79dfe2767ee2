// Stand-in for Spigot 1.16.5's org.bukkit.Material.
package org.bukkit;

public enum Material {
    AIR, BARRIER, CAVE_AIR, COMPASS, GRASS, LADDER, PAPER, STONE, TALL_GRASS;

    public boolean isAir() {
        return this == AIR || this == CAVE_AIR;
    }
}
