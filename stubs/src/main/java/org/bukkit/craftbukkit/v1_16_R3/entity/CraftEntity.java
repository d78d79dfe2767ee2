// Stand-in for Spigot 1.16.5's org.bukkit.craftbukkit.v1_16_R3.entity.CraftEntity.
package org.bukkit.craftbukkit.v1_16_R3.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;

public abstract class CraftEntity implements Entity {
    /**
     * Position lives here, not in a server entity.
     */
    public Location location;

    public CraftEntity(Location location) {
        this.location = location;
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }
}
