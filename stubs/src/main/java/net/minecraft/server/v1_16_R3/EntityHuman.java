// Stand-in for Spigot 1.16.5's net.minecraft.server.v1_16_R3.EntityHuman.
package net.minecraft.server.v1_16_R3;

import com.mojang.authlib.GameProfile;

public abstract class EntityHuman extends Entity {
    private final GameProfile profile;

    /**
     * Takes only the profile, unlike the server's constructor, which also needs world, position
     * and yaw.
     */
    public EntityHuman(GameProfile profile) {
        this.profile = profile;
    }

    public GameProfile getProfile() {
        return profile;
    }

    @Override
    public String toString() {
        return profile.getName() + " " + super.toString();
    }
}
