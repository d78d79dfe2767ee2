// Stand-in for Spigot 1.16.5's org.bukkit.craftbukkit.v1_16_R3.entity.CraftFishHook.
package org.bukkit.craftbukkit.v1_16_R3.entity;

import org.bukkit.Location;
import org.bukkit.entity.FishHook;

public class CraftFishHook extends CraftEntity implements FishHook {
    /**
     * Takes a Location, unlike CraftBukkit.
     */
    public CraftFishHook(Location location) {
        super(location);
    }
}
