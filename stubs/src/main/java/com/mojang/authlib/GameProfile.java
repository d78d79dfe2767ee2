// Stand-in for Mojang's com.mojang.authlib.GameProfile, as Spigot 1.16.5 ships it.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
    private final String name;

    public GameProfile(UUID id, String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
