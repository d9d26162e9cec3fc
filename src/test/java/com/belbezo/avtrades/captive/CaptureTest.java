package com.belbezo.avtrades.captive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belbezo.avtrades.TestGame;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CaptureTest {
    @BeforeAll
    static void start() throws Exception {
        TestGame.start();
    }

    private static Item av(String path) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("annoyingvillagers", path));
    }

    private static List<Item> sold(List<MerchantOffer> offers) {
        return offers.stream().map(o -> o.result().item()).toList();
    }

    private static List<MerchantOffer> offers(List<VillagerTrades.ItemListing> listings) {
        // Each listing builds its offer with null for both arguments, so these checks hold only
        // while the listings ignore both.
        return listings.stream().map(l -> l.m_213663_(null, null)).toList();
    }

    private static InteractionResult cuff(ItemStack cuffs, Player player, Mob target) {
        return cuffs.item().m_6880_(cuffs, player, target, InteractionHand.MAIN_HAND);
    }

    @Test
    void theCuffTurnsAWeakenedRedKnightIntoALevelFourRedCaptiveWithTheTradesUpToItsTier() {
        ServerLevel level = new ServerLevel();
        Mob knight = TestGame.warrior(level, "annoyingvillagers:red_villager_knight", 3.0D, 5.0F);
        ItemStack cuffs = new ItemStack(CaptiveItems.CAPTIVE_CUFF.get(), 2);

        assertEquals(InteractionResult.SUCCESS, cuff(cuffs, new ServerPlayer(level), knight));

        // One cuff is used up, the knight is gone, and the captive is the next entity added, at
        // the knight's x of 3.
        assertEquals(1, cuffs.count());
        assertFalse(knight.m_6084_());
        CaptiveEntity captive = (CaptiveEntity) level.entities().get(1);
        assertEquals(CaptiveRegistry.RED_CAPTIVE.get(), captive.m_6095_());
        assertEquals(3.0D, captive.m_20185_());
        assertEquals("Captive Red Knight", captive.m_7755_().getString());
        assertEquals(new VillagerData(VillagerProfession.f_35599_, 4), captive.m_7141_());
        // Offers run from trade level 2 up to the captive's level 4: the knife, then the longsword
        // and leggings of level 3, then the helmet. Unlike the trade update in the last test, no
        // vanilla offers appear.
        assertEquals(List.of(av("knife"), av("diamond_longsword"), av("unlight_diamond_leggings"), av("emerald_helmet")),
                sold(captive.m_6616_()));
    }

    @Test
    void theCuffLeavesAloneWarriorsAboveSevenHealthOtherModsAndClientSidesAndShowsItsTooltip() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        // Exactly 7 health still counts as weakened, and a knight from another namespace at 5
        // health is refused.
        assertTrue(CaptiveConversion.canCapture(TestGame.warrior(level, "annoyingvillagers:purple_villager_knight", 0.0D, 7.0F)));
        assertFalse(CaptiveConversion.canCapture(TestGame.warrior(level, "othermod:red_villager_knight", 0.0D, 5.0F)));

        Mob healthy = TestGame.warrior(level, "annoyingvillagers:red_villager_knight", 0.0D, 7.5F);
        ItemStack cuffs = new ItemStack(CaptiveItems.CAPTIVE_CUFF.get(), 2);
        // At 7.5 health, the cuff answers CONSUME and sends the player a message.
        assertEquals(InteractionResult.CONSUME, cuff(cuffs, player, healthy));
        assertEquals("Only a weakened warrior villager can be cuffed.", player.messages().get(0).getString());
        Mob weak = TestGame.warrior(level, "annoyingvillagers:red_villager_knight", 0.0D, 5.0F);
        // On a client-side level, the cuff reports SUCCESS but neither captures nor uses a cuff;
        // both knights stay alive and two cuffs remain.
        assertEquals(InteractionResult.SUCCESS, cuff(cuffs, new Player(new Level(true)), weak));
        assertTrue(healthy.m_6084_() && weak.m_6084_());
        assertEquals(2, cuffs.count());

        List<Component> tooltip = new ArrayList<>();
        cuffs.item().m_7373_(cuffs, level, tooltip, TooltipFlag.NORMAL);
        assertEquals("Use on a warrior villager weakened to 7 health or less to capture it.", tooltip.get(0).getString());
    }

    @Test
    void theWeaponsmithGetsTheRegisteredItemsAfterItsOwnTradesAndOtherProfessionsNothing() {
        var weaponsmith = VillagerTrades.f_35627_.get(VillagerProfession.f_35599_);
        List<MerchantOffer> level3 = offers(weaponsmith.get(3));
        // Level 3 keeps its vanilla offer first and gains the longsword and then the leggings
        // after it.
        assertEquals(List.of(Items.f_42616_, av("diamond_longsword"), av("unlight_diamond_leggings")), sold(level3));
        MerchantOffer leggings = level3.get(2);
        // The leggings cost 20 of item f_42616_ plus 10 of item f_42416_, so their second cost is
        // set.
        assertEquals(List.of(Items.f_42616_, Items.f_42416_), List.of(leggings.costA().item(), leggings.costB().item()));
        assertEquals(List.of(20, 10), List.of(leggings.costA().count(), leggings.costB().count()));
        // Of the six level-2 names only the knife is registered.
        assertEquals(List.of(av("knife")), sold(offers(weaponsmith.get(2))));
        // NONE gets an empty list at every level.
        assertTrue(VillagerTrades.f_35627_.get(VillagerProfession.NONE).values().stream().allMatch(List::isEmpty));
    }

    @Test
    void aCaptiveTradeUpdateGivesTheTradesOfEveryLevelUpToItsOwnAndKeepsItsLevel() {
        CaptiveEntity captive = CaptiveRegistry.RED_CAPTIVE.get().m_20615_(new ServerLevel());
        // Setting the weaponsmith at level 3 through m_34375_ builds offers from level 1 upward:
        // level 1's f_42616_ offer, level 2's knife, then the three level-3 offers. The level
        // stays 3.
        captive.m_34375_(captive.m_7141_().m_35565_(VillagerProfession.f_35599_).m_35561_(3));
        assertEquals(List.of(Items.f_42616_, av("knife"), Items.f_42616_, av("diamond_longsword"), av("unlight_diamond_leggings")),
                sold(captive.m_6616_()));
        assertEquals(3, captive.m_7141_().m_35576_());
    }
}
