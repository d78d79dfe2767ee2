/*
 * Holds one shared static location behind a getter and setter.
 */
package me.lansavan.ninjamanhunt.staticVariables;

import org.bukkit.Location;

public class speedrunnerPortalLoc {
    /**
     * Starts null, and being package-private, same-package code can read it directly.
     */
    static Location location = null;

    public static Location getLocation() {
        return location;
    }

    public static void setLocation(Location newLocation) {
        location = newLocation;
    }
}
