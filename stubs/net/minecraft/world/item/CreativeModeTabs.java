// Stand-in for Minecraft's CreativeModeTabs: the combat tab and one other.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    public static final ResourceLocation f_256797_ = new ResourceLocation("minecraft", "combat");
    public static final ResourceLocation TOOLS = new ResourceLocation("minecraft", "tools_and_utilities");

    private CreativeModeTabs() {}
}
