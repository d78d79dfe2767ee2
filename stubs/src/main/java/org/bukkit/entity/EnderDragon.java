// Stand-in for Spigot 1.16.5's org.bukkit.entity.EnderDragon.
package org.bukkit.entity;

public interface EnderDragon extends LivingEntity {
}
