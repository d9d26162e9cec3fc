// Stand-in for Minecraft's VillagerTrades: each profession's listings by level, a few vanilla ones.
package net.minecraft.world.entity.npc;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.common.BasicItemListing;

public class VillagerTrades {
    /**
     * Only weaponsmith levels 1 and 3 have a listing here, one each; Minecraft fills all five
     * levels.
     */
    public static final Map<VillagerProfession, Int2ObjectMap<List<ItemListing>>> f_35627_ = new HashMap<>(Map.of(
            VillagerProfession.f_35599_, new Int2ObjectOpenHashMap<>(Map.of(
                    1, List.of(new BasicItemListing(new ItemStack(Items.f_42416_, 4), new ItemStack(Items.f_42616_), 12, 2, 0.05F)),
                    3, List.of(new BasicItemListing(new ItemStack(Items.f_42415_), new ItemStack(Items.f_42616_), 12, 20, 0.05F)))),
            VillagerProfession.NONE, new Int2ObjectOpenHashMap<>()));

    public interface ItemListing {
        MerchantOffer m_213663_(Entity trader, RandomSource random);
    }
}
