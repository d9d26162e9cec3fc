// Stand-in for Minecraft's MerchantOffer: costs, result and uses of a trade.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    private final ItemStack costA;
    private final ItemStack costB;
    private final ItemStack result;
    private final int maxUses;
    private int uses;

    /**
     * Unlike Minecraft's offers, these keep no experience reward, price multiplier or demand.
     */
    public MerchantOffer(ItemStack costA, ItemStack costB, ItemStack result, int maxUses) {
        this.costA = costA;
        this.costB = costB;
        this.result = result;
        this.maxUses = maxUses;
    }

    public boolean m_45380_() { return uses >= maxUses; }

    public void m_45372_() { uses = 0; }

    // One trade made.
    public void use() { uses++; }

    public int uses() { return uses; }

    public ItemStack costA() { return costA; }

    public ItemStack costB() { return costB; }

    public ItemStack result() { return result; }
}
