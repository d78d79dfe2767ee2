// Stand-in for Spigot 1.16.5's org.bukkit.scheduler.BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    public BukkitTask runTaskLater(Plugin plugin, long delay) {
        // The plugin argument is ignored, unlike Bukkit.
        return ((CraftServer) Bukkit.getServer()).schedule(this, delay, 0);
    }

    public BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
        return ((CraftServer) Bukkit.getServer()).schedule(this, delay, period);
    }
}
