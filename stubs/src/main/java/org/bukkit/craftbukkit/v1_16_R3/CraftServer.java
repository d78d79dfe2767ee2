// Stand-in for Spigot 1.16.5's org.bukkit.craftbukkit.v1_16_R3.CraftServer, with the start: it loads one plug-in and reads console lines.
package org.bukkit.craftbukkit.v1_16_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.v1_16_R3.EntityPlayer;
import net.minecraft.server.v1_16_R3.MinecraftServer;
import net.minecraft.server.v1_16_R3.PlayerConnection;
import net.minecraft.server.v1_16_R3.PlayerInteractManager;
import net.minecraft.server.v1_16_R3.WorldServer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftEnderDragon;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftFishHook;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPortalEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server {
    private final Map<String, CraftWorld> worlds = new LinkedHashMap<>();
    private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final SimplePluginManager pluginManager = new SimplePluginManager();
    private final List<Task> tasks = new ArrayList<>();
    private final MinecraftServer console = new MinecraftServer() { };
    private final ConsoleCommandSender consoleSender = new ConsoleCommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println(ChatColor.stripColor(message));
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };
    private final JavaPlugin plugin;
    private long currentTick;

    /**
     * Bukkit's CraftServer has no main; this one loads the plugin from the jar or folder in
     * args[0], then runs each standard-input line until stop or end of input, printing runtime
     * errors instead of exiting.
     */
    public static void main(String[] args) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, CraftServer.class.getClassLoader());
        CraftServer server = new CraftServer(loader, new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                if (!server.dispatch(line)) {
                    return;
                }
            } catch (RuntimeException ex) {
                System.out.println("Error: " + ex);
            }
        }
        server.dispatch("stop");
    }

    /**
     * Loads only the plugin named in the plugin.yml found through the given loader and registers
     * each command it lists; CraftBukkit loads every plugin jar in the plugins folder.
     */
    public CraftServer(ClassLoader loader, File pluginFolder) throws Exception {
        Bukkit.setServer(this);
        for (World.Environment environment : World.Environment.values()) {
            String name = environment == World.Environment.NORMAL ? "world" : "world_" + environment.name().toLowerCase(Locale.ROOT);
            worlds.put(name, new CraftWorld(name, environment));
        }
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(pluginFolder, (String) description.get("name")));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand());
        }
        plugin.onEnable();
    }

    public boolean dispatch(String line) {
        String[] args = line.trim().split("\\s+");
        CraftPlayer player = args.length > 1 ? players.get(args[1]) : null;
        switch (args[0]) {
            case "":
                break;
            case "join":
                join(args[1]);
                break;
            case "move":
                player.location = new Location(player.getWorld(), Double.parseDouble(args[2]), Double.parseDouble(args[3]), Double.parseDouble(args[4]), player.location.getYaw(), player.location.getPitch());
                pluginManager.callEvent(new PlayerMoveEvent(player));
                break;
            case "jump":
                player.velocity.setY(0.42f);
                pluginManager.callEvent(new PlayerMoveEvent(player));
                break;
            case "fly":
                toggleFlight(player);
                break;
            case "click":
                pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(args[2])));
                break;
            case "fish":
                Location hook = new Location(player.getWorld(), Double.parseDouble(args[3]), Double.parseDouble(args[4]), Double.parseDouble(args[5]));
                pluginManager.callEvent(new PlayerFishEvent(player, new CraftFishHook(hook), PlayerFishEvent.State.valueOf(args[2])));
                break;
            case "fall":
                EntityDamageEvent damage = new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL, Double.parseDouble(args[2]));
                pluginManager.callEvent(damage);
                if (!damage.isCancelled()) {
                    player.damage(damage.getDamage());
                }
                break;
            case "portal":
                // Cancellation is ignored and x, y and z are kept; the server honours a cancelled
                // PlayerPortalEvent and scales coordinates by 8 between overworld and nether.
                pluginManager.callEvent(new PlayerPortalEvent(player));
                Location from = player.location;
                World to = worlds.get(from.getWorld().getName().equals("world") ? "world_nether" : "world");
                player.location = new Location(to, from.getX(), from.getY(), from.getZ(), from.getYaw(), from.getPitch());
                break;
            case "kill":
                // Clears the inventory before a plain EntityDeathEvent; for players the server
                // fires PlayerDeathEvent with the inventory as drops.
                player.health = 0;
                player.inventory.clear();
                pluginManager.callEvent(new EntityDeathEvent(player));
                break;
            case "dragon":
                pluginManager.callEvent(new EntityDeathEvent(new CraftEnderDragon(new Location(worlds.get("world_the_end"), 0, 64, 0))));
                break;
            case "respawn":
                // The player is placed before the event and its respawn location is never read,
                // unlike the server, which moves the player there after the event.
                player.health = 20;
                player.location = spawn();
                pluginManager.callEvent(new PlayerRespawnEvent(player));
                break;
            case "setblock":
                block(args).setType(Material.valueOf(args[5]));
                break;
            case "block":
                System.out.println(String.join(" ", args) + " " + block(args).getType());
                break;
            case "wait":
                tick(Long.parseLong(args[1]));
                break;
            case "info":
                info(player);
                break;
            case "stop":
                plugin.onDisable();
                return false;
            default:
                PluginCommand command = commands.get(args[0]);
                if (command == null) {
                    System.out.println("Unknown command: " + args[0]);
                } else {
                    command.execute(consoleSender, args[0], Arrays.copyOfRange(args, 1, args.length));
                }
        }
        return true;
    }

    private void join(String name) {
        WorldServer world = worlds.get("world").getHandle();
        EntityPlayer entity = new EntityPlayer(console, world, new GameProfile(UUID.randomUUID(), name), new PlayerInteractManager(world));
        entity.playerConnection = new PlayerConnection(entity);
        CraftPlayer player = new CraftPlayer(entity, spawn());
        players.put(name, player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    /**
     * A fixed point, not the world's spawn location.
     */
    private Location spawn() {
        return new Location(worlds.get("world"), 0.5, 64, 0.5, 180, 0);
    }

    private void toggleFlight(CraftPlayer player) {
        if (player.allowFlight) {
            PlayerToggleFlightEvent event = new PlayerToggleFlightEvent(player);
            pluginManager.callEvent(event);
            if (!event.isCancelled()) {
                player.flying = !player.flying;
            }
        }
    }

    private Block block(String[] args) {
        return worlds.get(args[1]).getBlockAt(Integer.parseInt(args[2]), Integer.parseInt(args[3]), Integer.parseInt(args[4]));
    }

    private void info(CraftPlayer player) {
        List<String> effects = new ArrayList<>();
        player.effects.forEach((type, ticks) -> effects.add(type.getName() + " " + ticks));
        List<String> items = new ArrayList<>();
        for (ItemStack item : player.inventory.contents) {
            if (item != null) {
                String name = item.getItemMeta().getDisplayName();
                items.add(item.getType() + " x" + item.getAmount() + (name.isEmpty() ? "" : " \"" + name + "\""));
            }
        }
        Vector velocity = player.velocity;
        System.out.println(player.getName() + " in " + text(player.location) + ", velocity " + num(velocity.getX()) + " " + num(velocity.getY()) + " " + num(velocity.getZ())
                + ", health " + num(player.health) + ", food " + player.foodLevel + ", saturation " + num(player.saturation)
                + ", flight allowed " + player.allowFlight + ", invisible " + player.invisible + ", invulnerable " + player.invulnerable
                + ", effects " + effects + ", compass " + (player.compassTarget == null ? "none" : text(player.compassTarget)) + ", inventory " + items);
    }

    private static String text(Location location) {
        return location.getWorld().getName() + " " + num(location.getX()) + " " + num(location.getY()) + " " + num(location.getZ());
    }

    private static String num(double value) {
        String text = String.valueOf(Math.round(value * 1000) / 1000.0);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }

    public BukkitTask schedule(Runnable runnable, long delay, long period) {
        Task task = new Task(runnable, currentTick + delay, period);
        tasks.add(task);
        return task;
    }

    /**
     * Time moves only here, on wait; the server ticks by itself twenty times a second.
     */
    private void tick(long ticks) {
        for (long end = currentTick + ticks; currentTick < end; ) {
            currentTick++;
            for (CraftPlayer player : players.values()) {
                player.effects.replaceAll((type, left) -> left - 1);
                player.effects.values().removeIf(left -> left <= 0);
            }
            for (Task task : new ArrayList<>(tasks)) {
                if (task.next <= currentTick) {
                    task.runnable.run();
                    task.next += task.period;
                    // A period of zero or less runs once here; CraftBukkit's scheduler treats zero
                    // as every tick and only negative periods as run once.
                    if (task.period <= 0) {
                        tasks.remove(task);
                    }
                }
            }
        }
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return consoleSender;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    @Override
    public Collection<CraftPlayer> getOnlinePlayers() {
        // A fresh copy on each call; CraftBukkit returns a live unmodifiable view.
        return new ArrayList<>(players.values());
    }

    @Override
    public World getWorld(String name) {
        return worlds.get(name);
    }

    @Override
    public int broadcastMessage(String message) {
        for (CraftPlayer player : players.values()) {
            player.sendMessage(message);
        }
        consoleSender.sendMessage(message);
        return players.size();
    }

    private static final class Task implements BukkitTask {
        private final Runnable runnable;
        private final long period;
        private long next;

        private Task(Runnable runnable, long next, long period) {
            this.runnable = runnable;
            this.next = next;
            this.period = period;
        }
    }
}
