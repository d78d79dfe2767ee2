// Stand-in for Spigot 1.16.5's org.bukkit.GameMode.
package org.bukkit;

public enum GameMode {
    CREATIVE, SURVIVAL, SPECTATOR
}
