// Stand-in for Spigot 1.16.5's org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer.
package org.bukkit.craftbukkit.v1_16_R3.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.server.v1_16_R3.EntityPlayer;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_16_R3.inventory.CraftInventoryPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class CraftPlayer extends CraftEntity implements Player {
    public final CraftInventoryPlayer inventory = new CraftInventoryPlayer();
    public final Map<PotionEffectType, Integer> effects = new LinkedHashMap<>();
    public GameMode gameMode = GameMode.SURVIVAL;
    public Vector velocity = new Vector(0, 0, 0);
    public Location compassTarget;
    public double health = 20;
    public int foodLevel = 20;
    public float saturation = 5;
    public boolean allowFlight;
    public boolean flying;
    public boolean sneaking;
    public boolean invisible;
    public boolean invulnerable;
    private final EntityPlayer entity;

    public CraftPlayer(EntityPlayer entity, Location location) {
        super(location);
        this.entity = entity;
    }

    public EntityPlayer getHandle() {
        return entity;
    }

    @Override
    public String getName() {
        return entity.getProfile().getName();
    }

    @Override
    public void sendMessage(String message) {
        // Prints the message with colour codes stripped to standard output instead of sending it
        // to the player.
        System.out.println(getName() + " <- " + ChatColor.stripColor(message));
    }

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    @Override
    public Vector getVelocity() {
        return new Vector(velocity.getX(), velocity.getY(), velocity.getZ());
    }

    @Override
    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    @Override
    public void setCompassTarget(Location location) {
        compassTarget = location;
    }

    @Override
    public void setHealth(double health) {
        // Any value is stored, while Bukkit throws when health is below zero or above the maximum.
        this.health = health;
    }

    @Override
    public void setFoodLevel(int value) {
        foodLevel = value;
    }

    @Override
    public void setSaturation(float value) {
        saturation = value;
    }

    @Override
    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
    }

    @Override
    public void setFlying(boolean value) {
        // Bukkit throws when enabling flight while getAllowFlight() is false; this stub just
        // stores the flag.
        flying = value;
    }

    @Override
    public boolean isSneaking() {
        return sneaking;
    }

    @Override
    public void damage(double amount) {
        if (!invulnerable) {
            health = Math.max(0, health - amount);
        }
    }

    @Override
    public boolean addPotionEffect(PotionEffect effect) {
        // Only the type and duration are kept, and true is always returned.
        effects.put(effect.getType(), effect.getDuration());
        return true;
    }

    @Override
    public void removePotionEffect(PotionEffectType type) {
        effects.remove(type);
    }

    @Override
    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }

    @Override
    public void setInvulnerable(boolean flag) {
        invulnerable = flag;
    }
}
