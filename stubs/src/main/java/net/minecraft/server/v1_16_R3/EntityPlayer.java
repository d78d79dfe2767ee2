// Stand-in for Spigot 1.16.5's net.minecraft.server.v1_16_R3.EntityPlayer.
package net.minecraft.server.v1_16_R3;

import com.mojang.authlib.GameProfile;

public class EntityPlayer extends EntityHuman {
    public final MinecraftServer server;
    public PlayerConnection playerConnection;

    /**
     * Ignores the world and interact manager, which the server's constructor uses.
     */
    public EntityPlayer(MinecraftServer minecraftserver, WorldServer worldserver, GameProfile gameprofile, PlayerInteractManager playerinteractmanager) {
        super(gameprofile);
        this.server = minecraftserver;
    }
}
