// Stand-in for Spigot 1.16.5's org.bukkit.event.player.PlayerFishEvent.
package org.bukkit.event.player;

import org.bukkit.entity.FishHook;
import org.bukkit.entity.Player;

public class PlayerFishEvent extends PlayerEvent {
    private final FishHook hookEntity;
    private final State state;

    public PlayerFishEvent(Player player, FishHook hookEntity, State state) {
        super(player);
        this.hookEntity = hookEntity;
        this.state = state;
    }

    public FishHook getHook() {
        return hookEntity;
    }

    public State getState() {
        return state;
    }

    /**
     * Bukkit's State has more values, such as CAUGHT_FISH and BITE.
     */
    public enum State {
        FISHING, REEL_IN
    }
}
