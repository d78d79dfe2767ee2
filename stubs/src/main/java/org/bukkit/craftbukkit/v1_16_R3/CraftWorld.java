// Stand-in for Spigot 1.16.5's org.bukkit.craftbukkit.v1_16_R3.CraftWorld.
package org.bukkit.craftbukkit.v1_16_R3;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_16_R3.WorldServer;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_16_R3.block.CraftBlock;

public class CraftWorld implements World {
    /**
     * Block types exist only in this map, keyed by [x, y, z], rather than in Bukkit's chunk data.
     */
    public final Map<List<Integer>, Material> blocks = new HashMap<>();
    private final WorldServer world = new WorldServer();
    private final String name;
    private final Environment environment;

    public CraftWorld(String name, Environment environment) {
        this.name = name;
        this.environment = environment;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Environment getEnvironment() {
        return environment;
    }

    @Override
    public Block getBlockAt(int x, int y, int z) {
        return new CraftBlock(this, x, y, z);
    }

    public WorldServer getHandle() {
        return world;
    }
}
