// Stand-in for Spigot 1.16.5's net.minecraft.server.v1_16_R3.DataWatcher.
package net.minecraft.server.v1_16_R3;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
    private final Map<Integer, Object> entries = new HashMap<>();

    public <T> void set(DataWatcherObject<T> datawatcherobject, T t0) {
        // Stores unconditionally; the server's watcher also marks the entry dirty.
        entries.put(datawatcherobject.a(), t0);
    }
}
