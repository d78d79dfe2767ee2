// Stand-in for Spigot 1.16.5's org.bukkit.entity.FishHook.
package org.bukkit.entity;

public interface FishHook extends Entity {
}
