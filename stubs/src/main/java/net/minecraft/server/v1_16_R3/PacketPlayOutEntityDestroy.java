// Stand-in for Spigot 1.16.5's net.minecraft.server.v1_16_R3.PacketPlayOutEntityDestroy.
package net.minecraft.server.v1_16_R3;

import java.util.Arrays;

public class PacketPlayOutEntityDestroy implements Packet {
    private final int[] a;

    public PacketPlayOutEntityDestroy(int... aint) {
        this.a = aint;
    }

    @Override
    public String toString() {
        // Prints the ids; the server's packet has no such toString.
        return "PacketPlayOutEntityDestroy " + Arrays.toString(a);
    }
}
