/*
 * Holds one static, process-wide map from string keys to players, shared by every importer.
 */
package me.lansavan.ninjamanhunt.staticVariables;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class jumpingPlayers {
    public static HashMap<String, Player> jumpingPlayers = new HashMap<>();
}
