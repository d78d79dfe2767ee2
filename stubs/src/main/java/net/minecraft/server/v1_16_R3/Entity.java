// Stand-in for Spigot 1.16.5's net.minecraft.server.v1_16_R3.Entity.
package net.minecraft.server.v1_16_R3;

public abstract class Entity {
    private static int entityCount;
    private final int id = ++entityCount;
    private final DataWatcher datawatcher = new DataWatcher();
    double locX;
    double locY;
    double locZ;
    public float yaw;
    public float pitch;

    public int getId() {
        return id;
    }

    public DataWatcher getDataWatcher() {
        return datawatcher;
    }

    public void setLocation(double x, double y, double z, float yaw, float pitch) {
        locX = x;
        locY = y;
        locZ = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    @Override
    public String toString() {
        // Only # and the id; the server's Entity.toString also gives class, name, world and
        // position.
        return "#" + id;
    }
}
