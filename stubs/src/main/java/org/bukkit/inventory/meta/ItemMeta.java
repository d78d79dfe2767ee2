// Stand-in for Spigot 1.16.5's org.bukkit.inventory.meta.ItemMeta.
package org.bukkit.inventory.meta;

public interface ItemMeta {
    String getDisplayName();

    void setDisplayName(String name);

    ItemMeta clone();
}
