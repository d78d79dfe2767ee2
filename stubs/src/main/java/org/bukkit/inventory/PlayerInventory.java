// Stand-in for Spigot 1.16.5's org.bukkit.inventory.PlayerInventory.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {
    HashMap<Integer, ItemStack> addItem(ItemStack... items);

    void clear();

    ItemStack getItemInMainHand();
}
