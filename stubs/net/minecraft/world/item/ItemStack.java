// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item item() { return item; }

    public int count() { return count; }

    /**
     * Minecraft also treats air as empty; here only the count decides.
     */
    public boolean isEmpty() { return count <= 0; }

    public void m_41774_(int amount) { count -= amount; }

    public ItemStack copy() { return new ItemStack(item, count); }

    @Override
    public String toString() { return count + " " + ForgeRegistries.ITEMS.getKey(item); }
}
