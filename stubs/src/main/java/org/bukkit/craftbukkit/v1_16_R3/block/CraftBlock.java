// Stand-in for Spigot 1.16.5's org.bukkit.craftbukkit.v1_16_R3.block.CraftBlock.
package org.bukkit.craftbukkit.v1_16_R3.block;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_16_R3.CraftWorld;

public class CraftBlock implements Block {
    private final CraftWorld world;
    private final List<Integer> position;

    public CraftBlock(CraftWorld world, int x, int y, int z) {
        this.world = world;
        this.position = Arrays.asList(x, y, z);
    }

    @Override
    public Material getType() {
        // Positions never set read as AIR; setType only records the material, with no physics or
        // chunk storage.
        return world.blocks.getOrDefault(position, Material.AIR);
    }

    @Override
    public void setType(Material type) {
        world.blocks.put(position, type);
    }

    @Override
    public Location getLocation() {
        return new Location(world, position.get(0), position.get(1), position.get(2));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CraftBlock && ((CraftBlock) obj).world == world && ((CraftBlock) obj).position.equals(position);
    }

    @Override
    public int hashCode() {
        return position.hashCode();
    }
}
