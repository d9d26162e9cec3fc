// Stand-in for Forge's BasicItemListing: a trade listing that offers copies of fixed stacks.
package net.minecraftforge.common;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;

// Villager experience and price changes are not modelled here, so xp and priceMult are not kept.
public class BasicItemListing implements VillagerTrades.ItemListing {
    private final ItemStack price;
    private final ItemStack price2;
    private final ItemStack forSale;
    private final int maxTrades;

    public BasicItemListing(ItemStack price, ItemStack price2, ItemStack forSale, int maxTrades, int xp, float priceMult) {
        this.price = price;
        this.price2 = price2;
        this.forSale = forSale;
        this.maxTrades = maxTrades;
    }

    public BasicItemListing(ItemStack price, ItemStack forSale, int maxTrades, int xp, float priceMult) {
        this(price, ItemStack.EMPTY, forSale, maxTrades, xp, priceMult);
    }

    @Override
    public MerchantOffer m_213663_(Entity trader, RandomSource random) {
        return new MerchantOffer(price.copy(), price2.copy(), forSale.copy(), maxTrades);
    }
}
