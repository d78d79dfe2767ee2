// Stand-in for Spigot 1.16.5's net.minecraft.server.v1_16_R3.PacketPlayOutEntityHeadRotation.
package net.minecraft.server.v1_16_R3;

public class PacketPlayOutEntityHeadRotation implements Packet {
    /**
     * Keeps the entity itself; the server's packet stores only its id.
     */
    private final Entity a;
    private final byte b;

    public PacketPlayOutEntityHeadRotation(Entity entity, byte b0) {
        this.a = entity;
        this.b = b0;
    }

    @Override
    public String toString() {
        return "PacketPlayOutEntityHeadRotation " + a + " " + b;
    }
}
