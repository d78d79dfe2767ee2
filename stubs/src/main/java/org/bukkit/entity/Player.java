// Stand-in for Spigot 1.16.5's org.bukkit.entity.Player.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

/**
 * Declares only part of Bukkit's Player interface.
 */
public interface Player extends LivingEntity, CommandSender {
    PlayerInventory getInventory();

    GameMode getGameMode();

    Vector getVelocity();

    void setVelocity(Vector velocity);

    void setCompassTarget(Location location);

    void setHealth(double health);

    void setFoodLevel(int value);

    void setSaturation(float value);

    void setAllowFlight(boolean flight);

    void setFlying(boolean value);

    boolean isSneaking();

    void damage(double amount);

    boolean addPotionEffect(PotionEffect effect);

    void removePotionEffect(PotionEffectType type);

    void setInvisible(boolean invisible);

    void setInvulnerable(boolean flag);
}
