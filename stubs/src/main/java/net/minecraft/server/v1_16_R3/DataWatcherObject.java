// Stand-in for Spigot 1.16.5's net.minecraft.server.v1_16_R3.DataWatcherObject.
package net.minecraft.server.v1_16_R3;

public class DataWatcherObject<T> {
    private final int a;

    /**
     * Drops the serializer, which the server's class keeps.
     */
    public DataWatcherObject(int i, DataWatcherSerializer<T> datawatcherserializer) {
        this.a = i;
    }

    public int a() {
        return a;
    }
}
