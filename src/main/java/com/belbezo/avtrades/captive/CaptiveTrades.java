/*
 * Builds one shared table of extra trade listings, keyed by levels 1 to 5, and feeds it both to
 * villager trade lists and straight to captives. The table is built lazily on the first table()
 * call, when sell and sellWithCost look each item up in the registry and keep only those found.
 * onTrades appends each level's listings to the matching level of the event's trade map, while
 * grantOffers turns every listing up to a tier into concrete offers for one captive.
 */
package com.belbezo.avtrades.captive;

import com.belbezo.avtrades.AvTrades;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * [AvTrades] Weaponsmith trade table, added to vanilla weaponsmiths and
 * granted directly to captives.
 */
@Mod.EventBusSubscriber(modid = AvTrades.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class CaptiveTrades {

    private CaptiveTrades() {}

    /**
     * Namespace for every item lookup; an entry whose path is not registered under it is dropped
     * from the table.
     */
    private static final String NS = "annoyingvillagers";

    /**
     * Stays null until the first table() call and is never rebuilt, so all callers share the same
     * listing objects.
     */
    private static Map<Integer, List<VillagerTrades.ItemListing>> TABLE;

    /**
     * Synchronized so that two first calls cannot build two tables; because lookups run only here,
     * an item registered after the first call never enters the table.
     */
    private static synchronized Map<Integer, List<VillagerTrades.ItemListing>> table() {
        if (TABLE == null) TABLE = buildTable();
        return TABLE;
    }

    private static Map<Integer, List<VillagerTrades.ItemListing>> buildTable() {
        Map<Integer, List<VillagerTrades.ItemListing>> map = new LinkedHashMap<>();
        // Pre-creating levels 1 to 5 keeps map.get non-null in sell and sellWithCost; level 1 gets
        // no entries, so onTrades skips it and grantOffers adds nothing for it.
        for (int i = 1; i <= 5; i++) map.put(i, new ArrayList<>());

        // ═══════════════════════════════════════════════════════════
        //  LEVEL 2
        // ═══════════════════════════════════════════════════════════
        sell(map, 2, "diamond_moon_blade", 26);
        sell(map, 2, "diamond_knife", 20);
        sell(map, 2, "diamond_attractor_sword", 25);
        sell(map, 2, "knife", 8);
        sell(map, 2, "hooked_golden_sword", 20);
        sell(map, 2, "jade_sword", 24);

        // ═══════════════════════════════════════════════════════════
        //  LEVEL 3
        // ═══════════════════════════════════════════════════════════

        sell(map, 3, "diamond_greatsword", 30);
        sell(map, 3, "diamond_longsword", 23);
        sell(map, 3, "ruby_sword", 24);
        sell(map, 3, "blue_flame_sword", 25);
        sell(map, 3, "hooked_diamond_sword", 24);
        sell(map, 3, "red_diamond_sword", 24);
        sell(map, 3, "diamond_sabre", 26);
        sell(map, 3, "diamond_warblade", 24);
        sell(map, 3, "iron_cleaver", 24);
        sell(map, 3, "diamond_greataxe", 24);

        sell(map, 3, "great_sword", 25);

        // sellWithCost adds a second price stack, here one Items.f_42388_ besides the 25 of
        // Items.f_42616_.
        sellWithCost(map, 3, "diamond_blaster_sword", 25, Items.f_42388_, 1);

        // Armor (L3) - needs an extra cost item besides emeralds
        sellWithCost(map, 3, "unlight_diamond_helmet", 20, Items.f_42416_, 10);
        // Each armor row needs both the emerald stack and the listed count of an extra item, so
        // the customer pays two stacks per trade.
        sellWithCost(map, 3, "unlight_diamond_chestplate", 20, Items.f_42416_, 10);
        sellWithCost(map, 3, "unlight_diamond_leggings", 20, Items.f_42416_, 10);
        sellWithCost(map, 3, "unlight_diamond_boots", 20, Items.f_42416_, 10);
        sellWithCost(map, 3, "ruby_helmet", 20, Items.f_42415_, 2);
        sellWithCost(map, 3, "ruby_chestplate", 23, Items.f_42415_, 3);
        sellWithCost(map, 3, "ruby_leggings", 21, Items.f_42415_, 3);
        sellWithCost(map, 3, "ruby_boots", 20, Items.f_42415_, 3);

        // ═══════════════════════════════════════════════════════════
        //  LEVEL 4
        // ═══════════════════════════════════════════════════════════

        // Compressed diamond armor
        sell(map, 4, "compressed_diamond_helmet", 20);
        sell(map, 4, "compressed_diamond_chestplate", 23);
        sell(map, 4, "compressed_diamond_leggings", 21);
        sell(map, 4, "compressed_diamond_boots", 20);

        sell(map, 4, "diamond_halberd", 24);
        sell(map, 4, "diamond_battleaxe", 24);
        sell(map, 4, "iron_double_bladed_halberd", 24);
        sell(map, 4, "iron_greataxe", 20);
        sell(map, 4, "ruby_longsword", 27);

        // Emerald armor
        sell(map, 4, "emerald_helmet", 19);
        sell(map, 4, "emerald_chestplate", 19);
        sell(map, 4, "emerald_leggings", 20);
        sell(map, 4, "emerald_boots", 20);

        // Special items
        sellWithCost(map, 4, "compressed_diamond", 1, Items.f_42415_, 1);
        // Unlike the compressed_diamond row above it, this one needs only the emerald stack.
        sell(map, 4, "purple_gem", 5);

        // ═══════════════════════════════════════════════════════════
        //  LEVEL 5
        // ═══════════════════════════════════════════════════════════
        sellWithCost(map, 5, "netherite_falchion", 24, Items.f_42418_, 1);
        // Every level 5 row adds one Items.f_42418_ to the price; only a tier of 5 or more in
        // grantOffers reaches this level.
        sellWithCost(map, 5, "giant_netherite_axe", 24, Items.f_42418_, 1);
        sellWithCost(map, 5, "netherite_greataxe", 24, Items.f_42418_, 1);
        sellWithCost(map, 5, "netherite_spear", 23, Items.f_42418_, 1);
        sellWithCost(map, 5, "earth_axe", 24, Items.f_42418_, 1);
        sellWithCost(map, 5, "netherite_sabre", 24, Items.f_42418_, 1);

        // With every item registered, levels 2, 3, 4 and 5 hold 6, 20, 15 and 6 listings, 47 in
        // all.
        return map;
    }

    @SubscribeEvent
    public static void onTrades(VillagerTradesEvent event) {
        // Any other profession returns with its trade map untouched.
        if (event.getType() != VillagerProfession.f_35599_) return;
        Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
        for (int lv = 1; lv <= 5; lv++) {
            List<VillagerTrades.ItemListing> extra = table().get(lv);
            if (extra == null || extra.isEmpty()) continue;
            List<VillagerTrades.ItemListing> level = trades.get(lv);
            // The table's own listing objects go after the existing entries; a level missing from
            // the event's map gets nothing.
            if (level != null) level.addAll(extra);
        }
        AvTrades.LOGGER.info("[AvTrades] weaponsmith trades patched (vanilla event)");
    }

    /**
     * Builds a fresh offer set from levels 1 through tier combined, so tier 3 yields at most 6 +
     * 20 = 26 offers; a tier of 0 or below gives an empty set, and a tier above 5 adds nothing
     * past level 5.
     */
    public static void grantOffers(Villager captive, int tier) {
        MerchantOffers offers = new MerchantOffers();
        for (int lv = 1; lv <= tier; lv++) {
            for (VillagerTrades.ItemListing listing : table().getOrDefault(lv, List.of())) {
                // Each listing is run with the captive and its own random source, and a null
                // result is skipped rather than added.
                MerchantOffer offer = listing.m_213663_(captive, captive.m_217043_());
                if (offer != null) offers.add(offer);
            }
        }
        // The whole new set is handed over through m_6255_; existing offers are never read here.
        captive.m_6255_(offers);
        AvTrades.LOGGER.info("[AvTrades] captive '{}' recibio {} trades directas (nivel {})",
                captive.m_7755_().getString(), offers.size(), tier);
    }

    /**
     * Adds a listing at level lv priced only in emeralds, or silently adds nothing when the item
     * or the level is absent.
     */
    private static void sell(Map<Integer, List<VillagerTrades.ItemListing>> map, int lv,
                              String wepName, int emeralds) {
        ResourceLocation loc = new ResourceLocation(NS, wepName);
        Item item = ForgeRegistries.ITEMS.getValue(loc);
        if (item == null || item == Items.f_41852_) return;
        List<VillagerTrades.ItemListing> list = map.get(lv);
        if (list == null) return;
        // Forge's BasicItemListing here takes the emerald stack as price and one item as result,
        // with 10 maximum uses, 10 experience and a 0.05 price multiplier.
        list.add(new BasicItemListing(new ItemStack(Items.f_42616_, emeralds), new ItemStack(item), 10, 10, 0.05F));
    }

    /**
     * Same as sell, but the customer must also pay costCount of costItem.
     */
    private static void sellWithCost(Map<Integer, List<VillagerTrades.ItemListing>> map, int lv,
                                      String wepName, int emeralds, Item costItem, int costCount) {
        ResourceLocation loc = new ResourceLocation(NS, wepName);
        Item item = ForgeRegistries.ITEMS.getValue(loc);
        if (item == null || item == Items.f_41852_) return;
        List<VillagerTrades.ItemListing> list = map.get(lv);
        if (list == null) return;
        list.add(new BasicItemListing(new ItemStack(Items.f_42616_, emeralds), new ItemStack(costItem, costCount), new ItemStack(item), 10, 10, 0.05F));
    }
}
