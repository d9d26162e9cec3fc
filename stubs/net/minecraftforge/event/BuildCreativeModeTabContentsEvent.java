// Stand-in for Forge's BuildCreativeModeTabContentsEvent: fired once per creative tab to fill it.
package net.minecraftforge.event;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
    private final ResourceLocation tabKey;
    private final List<ItemStack> entries;

    public BuildCreativeModeTabContentsEvent(ResourceLocation tabKey, List<ItemStack> entries) {
        this.tabKey = tabKey;
        this.entries = entries;
    }

    public ResourceLocation getTabKey() { return tabKey; }

    /**
     * Stacks go into one plain list here; the game also records a parent and search tab visibility
     * for each entry.
     */
    public void m_246342_(ItemStack stack) { entries.add(stack); }
}
