// Stand-in for Spigot 1.16.5's net.minecraft.server.v1_16_R3.Packet.
package net.minecraft.server.v1_16_R3;

public interface Packet {
}
