// Stand-in for Minecraft's Items: the vanilla items the trades use, registered under their names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Items {
    public static final Item f_41852_ = register("air");
    public static final Item f_42616_ = register("emerald");
    public static final Item f_42388_ = register("diamond_sword");
    public static final Item f_42415_ = register("diamond");
    public static final Item f_42416_ = register("iron_ingot");
    public static final Item f_42418_ = register("netherite_ingot");

    private Items() {}

    private static Item register(String name) {
        // All are plain Items here; Minecraft's diamond sword is a SwordItem with durability.
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
        return item;
    }
}
