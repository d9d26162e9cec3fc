/*
 * Follows a captive after its capture. It rides the nearest rescuer, becomes its warrior again
 * sixty ticks later at the spot where it first stood, and near a grindstone restocks its offers at
 * most twice in each 24000-tick day. Each test builds its own level and moves time forward only
 * through level.tick().
 */
package com.belbezo.avtrades.captive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belbezo.avtrades.TestGame;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CaptiveLifeTest {
    @BeforeAll
    static void start() throws Exception {
        TestGame.start();
    }

    // A red captive captured at x = 0.
    private static CaptiveEntity captive(ServerLevel level) {
        CaptiveConversion.capture(level, TestGame.warrior(level, "annoyingvillagers:red_villager_knight", 0.0D, 5.0F));
        return (CaptiveEntity) level.entities().get(1);
    }

    private static void ticks(ServerLevel level, int n) {
        for (int i = 0; i < n; i++) level.tick();
    }

    private static void useUp(MerchantOffer offer) {
        while (!offer.m_45380_()) offer.use();
    }

    @Test
    void aCaptiveRidesTheNearestRescuerPastNonRescuersAndSixtyTicksLaterIsItsNormalFormAtTheCapturePoint() {
        ServerLevel level = new ServerLevel();
        CaptiveEntity captive = captive(level);
        // The other mod's knight at x 3 is nearer than blue, but it only shares the path and is
        // passed over. The scout at x 12 is farther away than blue at x 6.
        TestGame.warrior(level, "othermod:red_villager_knight", 3.0D, 20.0F);
        TestGame.warrior(level, "annoyingvillagers:villager_scout", 12.0D, 30.0F);
        Mob blue = TestGame.warrior(level, "annoyingvillagers:blue_villager_knight", 6.0D, 30.0F);
        // The captive keeps the place where it stands after its first tick.
        level.tick();
        double origin = captive.m_20185_();
        for (int i = 0; i < 30 && captive.m_20202_() == null; i++) level.tick();
        assertSame(blue, captive.m_20202_());

        // Fifty-nine ticks after the mount, the captive is still alive; the sixtieth tick removes
        // it.
        ticks(level, 59);
        assertTrue(captive.m_6084_());
        level.tick();
        assertFalse(captive.m_6084_());
        assertEquals(20.0F, captive.m_21223_());
        Entity back = level.entities().get(level.entities().size() - 1);
        // The warrior comes back under the annoyingvillagers id and not under othermod's, although
        // both share the path.
        assertEquals(new ResourceLocation("annoyingvillagers", "red_villager_knight"), ForgeRegistries.ENTITY_TYPES.getKey(back.m_6095_()));
        // It stands at the x recorded after the first tick, not at the point where riding took the
        // captive.
        assertEquals(origin, back.m_20185_());
    }

    @Test
    void nextToAGrindstoneACaptiveRestocksAllItsOffersTwiceADayAtMost() {
        ServerLevel level = new ServerLevel();
        CaptiveEntity captive = captive(level);
        MerchantOffer used = captive.m_6616_().get(0);
        MerchantOffer once = captive.m_6616_().get(1);
        useUp(used);
        once.use();
        // The checks run at game times 1, 101, 201 and so on; the first is out of the grindstone's reach.
        level.setBlock(captive.m_20183_().m_7918_(5, 0, 0), Blocks.f_50623_);
        level.tick();
        assertTrue(used.m_45380_());
        level.setBlock(captive.m_20183_().m_7918_(4, 2, -4), Blocks.f_50623_);
        ticks(level, 100);
        assertEquals(0, used.uses());
        assertEquals(0, once.uses());

        // Checks at ticks 201 and 301: the first restocks again, the second does not, because that
        // day already had two restocks.
        useUp(used);
        ticks(level, 100);
        assertFalse(used.m_45380_());
        useUp(used);
        ticks(level, 100);
        assertTrue(used.m_45380_());
        // The first check of the next day is at 24001.
        ticks(level, 24001 - 301 - 1);
        assertTrue(used.m_45380_());
        level.tick();
        assertFalse(used.m_45380_());
        assertEquals(3, level.sounds().stream().filter(s -> s.sound() == SoundEvents.f_12575_).count());
    }
}
