/*
 * Bootstraps the manhunt plugin when the server enables it. It stores the running instance in a
 * static field and copies the bundled default config if none exists. It then registers four
 * manhunt listeners and five movement-ability listeners with the server's plugin manager, and
 * binds the setup and speedrunner commands to their executors. Last, it loads the config file into
 * a YAML object. Listeners and commands share game state through static holders rather than
 * through this class, and console messages bracket start-up, so an exception part-way shows up as
 * a missing "Enabled" line.
 */
package me.lansavan.ninjamanhunt;

import java.io.File;

import me.lansavan.ninjamanhunt.commands.setSpeedrunner;
import me.lansavan.ninjamanhunt.commands.setup;
import me.lansavan.ninjamanhunt.events.mahuntEvents.entityDeathEvent;
import me.lansavan.ninjamanhunt.events.mahuntEvents.interactEvent;
import me.lansavan.ninjamanhunt.events.mahuntEvents.playerPortalEvent;
import me.lansavan.ninjamanhunt.events.mahuntEvents.respawnEvent;
import me.lansavan.ninjamanhunt.events.ninjaEvents.GrappleHookEvents;
import me.lansavan.ninjamanhunt.events.ninjaEvents.doubleJumpEvents;
import me.lansavan.ninjamanhunt.events.ninjaEvents.phaseEvent;
import me.lansavan.ninjamanhunt.events.ninjaEvents.reduceDamageEvent;
import me.lansavan.ninjamanhunt.events.ninjaEvents.wallRunEvents;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class NinjaManhunt extends JavaPlugin {


    /**
     * Set first thing in onEnable so listener and command code can reach the plugin instance; it
     * is null until the plugin is enabled.
     */
    public static NinjaManhunt plugin;
    /**
     * Both set by createConfigFile; config stays null if that method is never reached.
     */
    private File configf;
    private FileConfiguration config;

    @Override
    public void onEnable() {
        plugin = this;
        ConsoleCommandSender console = Bukkit.getConsoleSender();
        console.sendMessage(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + "NinjaManhunt" + ChatColor.GRAY + "]:" + ChatColor.GREEN + "Enabling Ninja Manhunt Plugin");
        // Writes config.yml from the jar only when it is absent, so the existence check in
        // createConfigFile normally finds the file already there.
        saveDefaultConfig();

        this.getServer().getPluginManager().registerEvents(new entityDeathEvent(), this);
        this.getServer().getPluginManager().registerEvents(new respawnEvent(), this);
        this.getServer().getPluginManager().registerEvents(new playerPortalEvent(), this);
        this.getServer().getPluginManager().registerEvents(new interactEvent(), this);

        this.getServer().getPluginManager().registerEvents(new doubleJumpEvents(), this);
        this.getServer().getPluginManager().registerEvents(new wallRunEvents(), this);
        this.getServer().getPluginManager().registerEvents(new phaseEvent(), this);
        this.getServer().getPluginManager().registerEvents(new reduceDamageEvent(), this);
        this.getServer().getPluginManager().registerEvents(new GrappleHookEvents(), this);

        // getPluginCommand returns null for names not declared in plugin.yml, so both commands
        // must be declared there or these lines throw a NullPointerException and enabling fails.
        Bukkit.getPluginCommand("setup").setExecutor(new setup());
        Bukkit.getPluginCommand("speedrunner").setExecutor(new setSpeedrunner());

        createConfigFile();

        console.sendMessage(ChatColor.GRAY + "[" + ChatColor.LIGHT_PURPLE + "NinjaManhunt" + ChatColor.GRAY + "]:" + ChatColor.GREEN + "Ninja Manhunt Plugin Enabled");
    }

    //Method that is called when the plugin is disabled.
    @Override
    public void onDisable() {

    }

    /**
     * Makes sure the data folder and config.yml exist, then loads the file into a fresh
     * YamlConfiguration; a read or parse failure is only printed in red to the console and
     * start-up carries on.
     */
    void createConfigFile() {
        configf = new File(getDataFolder(), "config.yml");
        if(!configf.exists()){
            configf.getParentFile().mkdirs();
            saveResource("config.yml", false);
        }

        config = new YamlConfiguration();
        try {
            config.load(configf);
        } catch (Exception ex){
            ConsoleCommandSender console = Bukkit.getConsoleSender();
            console.sendMessage(ChatColor.RED + String.valueOf(ex));
        }
    }

}
