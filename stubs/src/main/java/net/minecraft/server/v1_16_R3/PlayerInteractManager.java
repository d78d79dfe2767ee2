// Stand-in for Spigot 1.16.5's net.minecraft.server.v1_16_R3.PlayerInteractManager.
package net.minecraft.server.v1_16_R3;

public class PlayerInteractManager {
    public PlayerInteractManager(WorldServer worldserver) {
    }
}
