// Stand-in for Spigot 1.16.5's org.bukkit.potion.PotionEffectType.
package org.bukkit.potion;

public abstract class PotionEffectType {
    /**
     * Only two types exist here, unlike Bukkit's full set.
     */
    public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS") { };
    public static final PotionEffectType SLOW = new PotionEffectType("SLOW") { };

    private final String name;

    protected PotionEffectType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
