// Stand-in for Spigot 1.16.5's org.bukkit.craftbukkit.v1_16_R3.inventory.CraftMetaItem.
package org.bukkit.craftbukkit.v1_16_R3.inventory;

import org.bukkit.inventory.meta.ItemMeta;

public class CraftMetaItem implements ItemMeta {
    private String displayName = "";

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        displayName = name;
    }

    @Override
    public CraftMetaItem clone() {
        CraftMetaItem meta = new CraftMetaItem();
        meta.displayName = displayName;
        return meta;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only the display name, unlike Bukkit, which also compares lore, enchantments
        // and flags.
        return obj instanceof CraftMetaItem && ((CraftMetaItem) obj).displayName.equals(displayName);
    }
}
