// Stand-in for Minecraft's Villager: villager data, and offers made from the trade table.
package net.minecraft.world.entity.npc;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

public class Villager extends Mob {
    private VillagerData data = new VillagerData(VillagerProfession.NONE, 1);
    private MerchantOffers offers;

    public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }

    public VillagerData m_7141_() { return data; }

    public void m_34375_(VillagerData data) { this.data = data; }

    public MerchantOffers m_6616_() {
        if (offers == null) {
            offers = new MerchantOffers();
            m_7604_();
        }
        return offers;
    }

    public void m_6255_(MerchantOffers offers) { this.offers = offers; }

    // Adds an offer from every listing of the villager's profession at its level.
    protected void m_7604_() {
        Int2ObjectMap<List<VillagerTrades.ItemListing>> table = VillagerTrades.f_35627_.get(data.profession());
        if (table == null) return;
        // Minecraft adds at most two listings picked at random from the level; this stub adds them
        // all.
        for (VillagerTrades.ItemListing listing : table.getOrDefault(data.m_35576_(), List.of())) {
            MerchantOffer offer = listing.m_213663_(this, m_217043_());
            if (offer != null) m_6616_().add(offer);
        }
    }
}
