// Stand-in for Spigot 1.16.5's net.minecraft.server.v1_16_R3.DataWatcherRegistry.
package net.minecraft.server.v1_16_R3;

public class DataWatcherRegistry {
    public static final DataWatcherSerializer<Byte> a = new DataWatcherSerializer<Byte>() { };
}
