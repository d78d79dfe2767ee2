// Stand-in for Spigot 1.16.5's net.minecraft.server.v1_16_R3.PacketPlayOutPlayerInfo.
package net.minecraft.server.v1_16_R3;

import java.util.Arrays;

public class PacketPlayOutPlayerInfo implements Packet {
    private final EnumPlayerInfoAction a;
    private final EntityPlayer[] b;

    public PacketPlayOutPlayerInfo(EnumPlayerInfoAction action, EntityPlayer... players) {
        this.a = action;
        this.b = players;
    }

    @Override
    public String toString() {
        return "PacketPlayOutPlayerInfo " + a + " " + Arrays.toString(b);
    }

    public enum EnumPlayerInfoAction {
        /**
         * Lacks the server's three update actions: game mode, latency and display name.
         */
        ADD_PLAYER, REMOVE_PLAYER
    }
}
