// Stand-in for Spigot 1.16.5's org.bukkit.craftbukkit.v1_16_R3.entity.CraftEnderDragon.
package org.bukkit.craftbukkit.v1_16_R3.entity;

import org.bukkit.Location;
import org.bukkit.entity.EnderDragon;

public class CraftEnderDragon extends CraftEntity implements EnderDragon {
    /**
     * Takes a Location, unlike CraftBukkit.
     */
    public CraftEnderDragon(Location location) {
        super(location);
    }
}
