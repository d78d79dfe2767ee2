// Stand-in for Spigot 1.16.5's org.bukkit.World.
package org.bukkit;

import org.bukkit.block.Block;

public interface World {
    String getName();

    Environment getEnvironment();

    Block getBlockAt(int x, int y, int z);

    enum Environment {
        NORMAL, NETHER, THE_END
    }
}
