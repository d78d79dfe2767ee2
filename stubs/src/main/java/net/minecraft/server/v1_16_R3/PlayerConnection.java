// Stand-in for Spigot 1.16.5's net.minecraft.server.v1_16_R3.PlayerConnection.
package net.minecraft.server.v1_16_R3;

public class PlayerConnection {
    public final EntityPlayer player;

    public PlayerConnection(EntityPlayer entityplayer) {
        this.player = entityplayer;
    }

    public void sendPacket(Packet packet) {
        // Prints the packet to standard output instead of sending it to a client.
        System.out.println(player.getProfile().getName() + " <- " + packet);
    }
}
