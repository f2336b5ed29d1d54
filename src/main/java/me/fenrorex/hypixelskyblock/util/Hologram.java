/*
 * Shows floating text by spawning an invisible armor stand with gravity off, whose visible custom
 * name is the colored title. The setters color and clone their input and return this for chaining,
 * and only build touches the world.
 */
package me.fenrorex.hypixelskyblock.util;

import org.bukkit.Location;
import org.bukkit.craftbukkit.libs.jline.internal.Preconditions;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;

public class Hologram {

    private String title;
    private Location loc;

    public Hologram(String title, Location loc) {
        this.title = Color.color(title);
        this.loc = loc.clone();
    }

    public Hologram setLocation(Location loc) {
        this.loc = loc.clone();
        return this;
    }

    public Hologram setTitle(String s) {
        this.title = Color.color(s);
        return this;
    }

    /**
     * Each call spawns a new stand and keeps no reference to it, so stands from earlier calls stay
     * where they were.
     */
    public void build() {
        Preconditions.checkNotNull(loc);
        Preconditions.checkNotNull(title);

        ArmorStand armorStand = (ArmorStand) loc.getWorld().spawnEntity(this.loc.clone(), EntityType.ARMOR_STAND);
        armorStand.setVisible(false);
        armorStand.setCustomName(title);
        armorStand.setGravity(false);
        armorStand.setCustomNameVisible(true);
    }
}
