// Stand-in for Spigot 1.16.5's org.bukkit.event.Event.
package org.bukkit.event;

public abstract class Event {
}
