/*
 * Builds a new ItemStack from mutable fields for material, durability, name, lore and amount. The
 * fields are filled either from defaults or copied from an existing stack. Setters return this so
 * calls can be chained before build(), which creates a fresh stack each time. Lore lines get
 * Color.color when passed to setLore or addLore, and the name gets it in build().
 */
package me.fenrorex.hypixelskyblock.util.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import me.fenrorex.hypixelskyblock.util.Color;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

    private String name;
    private Material mat;
    private List<String> lore;
    private int amount;
    private int data;

    public ItemBuilder(Material mat) {
        // Durability defaults to 0 when only a material is given.
        this(mat, 0);
    }

    public ItemBuilder(Material mat, int durability) {
        this.mat = mat;
        this.amount = 1;
        this.data = durability;
        this.lore = new ArrayList<>();
    }

    /**
     * Keeps the type and durability. When the item has no meta, this returns before lore and amount
     * are set.
     */
    public ItemBuilder(ItemStack item) {
        ItemStack itemStack = item.clone();
        ItemMeta meta = itemStack.getItemMeta();

        mat = itemStack.getType();
        data = itemStack.getDurability();

        if (meta == null)
            return;

        if (meta.getDisplayName() != null)
            name = Color.color(meta.getDisplayName());
        if (meta.getLore() != null)
            lore = meta.getLore();

        if (lore == null)
            lore = new ArrayList<>();

        this.amount = itemStack.getAmount();
    }


    public ItemBuilder setName(String s) {
        this.name = s;
        return this;
    }

    public ItemBuilder setMat(Material mat) {
        this.mat = mat;
        return this;
    }

    public ItemBuilder setLore(@Nonnull List<String> lore) {
        // A fresh list is built so the caller's list is left unchanged and each line is colored
        // once on the way in.
        List<String> newLore = new ArrayList<>();
        for (String line : lore)
            newLore.add(Color.color(line));

        this.lore = newLore;
        return this;
    }

    public ItemBuilder addLore(@Nonnull List<String> lore) {
        // Unlike setLore, this appends to the list already held, so it builds on lore copied from
        // a stack or set earlier.
        for (String line : lore)
            this.lore.add(Color.color(line));
        return this;
    }

    public ItemStack build() {
        ItemStack stack = new ItemStack(mat);
        // The int is narrowed to short, so values outside the short range wrap; for example 40000
        // becomes -25536.
        stack.setDurability((short) data);
        ItemMeta meta = stack.getItemMeta();
        // The name is colored here, so a name copied by the ItemStack constructor passes through
        // Color.color a second time.
        if (name != null)
            meta.setDisplayName(Color.color(name));

        if (lore != null)
            meta.setLore(lore);

        stack.setItemMeta(meta);
        stack.setAmount(this.amount);
        return stack;
    }

    public ItemBuilder setAmount(int amount) {
        this.amount = amount;
        return this;
    }

}
