// Stand-in for Spigot 1.16.5's net.minecraft.server.v1_16_R3.PacketPlayOutNamedEntitySpawn.
package net.minecraft.server.v1_16_R3;

public class PacketPlayOutNamedEntitySpawn implements Packet {
    private final String entity;

    public PacketPlayOutNamedEntitySpawn(EntityHuman entityhuman) {
        // Keeps a text snapshot instead of the server's id, UUID and coordinate fields.
        entity = entityhuman + " at " + entityhuman.locX + " " + entityhuman.locY + " " + entityhuman.locZ + " yaw " + entityhuman.yaw + " pitch " + entityhuman.pitch;
    }

    @Override
    public String toString() {
        return "PacketPlayOutNamedEntitySpawn " + entity;
    }
}
