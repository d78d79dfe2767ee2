// Stand-in for Spigot 1.16.5's net.minecraft.server.v1_16_R3.MinecraftServer.
package net.minecraft.server.v1_16_R3;

public abstract class MinecraftServer {
}
