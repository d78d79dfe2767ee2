/*
 * Stores one static player reference shared by all callers.
 */
package me.lansavan.ninjamanhunt.staticVariables;

import org.bukkit.entity.Player;

public class speedrunner {
    /**
     * Null until setSpeedrunner runs, and passing null clears it again.
     */
    private static Player speedrunner = null;

    public static Player getSpeedrunner() {
        return speedrunner;
    }

    public static void setSpeedrunner(Player _speedrunner) {
        speedrunner = _speedrunner;
    }

}
