/*
 * Checks what loading leaves behind. Each of the five captive types spawns with 20 health and 0.3
 * for attribute f_22279_, and has a renderer with a 64 by 64 model and a texture file under
 * assets/avtrades. The cuff must be registered and must be the only item in the combat tab.
 * TestGame.start runs once before the test.
 */
package com.belbezo.avtrades;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belbezo.avtrades.captive.CaptiveEntity;
import com.belbezo.avtrades.captive.client.CaptiveRenderer;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
    private static final List<String> CAPTIVES = List.of("blue_captive", "red_captive", "green_captive", "purple_captive", "scout_captive");

    @BeforeAll
    static void load() throws Exception {
        TestGame.start();
    }

    @Test
    void loadingRegistersTheCaptivesWithAttributesAndRenderersAndTheCuffInTheCombatTabOnly() {
        for (String name : CAPTIVES) {
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(AvTrades.MODID, name));
            CaptiveEntity captive = (CaptiveEntity) type.m_20615_(new ServerLevel());
            assertEquals(20.0F, captive.m_21223_(), name);
            assertEquals(0.3D, captive.attributeValue(Attributes.f_22279_), name);

            CaptiveRenderer renderer = (CaptiveRenderer) ModLoader.renderer(type);
            ResourceLocation texture = renderer.m_5478_(captive);
            // The texture path follows the entity's registry path, so a new captive also needs
            // textures/entity/<name>.png; the next line fails if that file is missing from the
            // classpath.
            assertEquals(new ResourceLocation(AvTrades.MODID, "textures/entity/" + name + ".png"), texture);
            assertNotNull(getClass().getResource("/assets/avtrades/" + texture.m_135815_()), name);
            assertEquals(64, renderer.model().root().textureWidth());
            assertEquals(64, renderer.model().root().textureHeight());
        }
        Item cuff = ForgeRegistries.ITEMS.getValue(new ResourceLocation(AvTrades.MODID, "captive_cuff"));
        assertNotNull(cuff);
        // Comparing with a one-item list checks both that the cuff is in the tab and that nothing
        // else is.
        assertEquals(List.of(cuff), ModLoader.tabContents(CreativeModeTabs.f_256797_).stream().map(ItemStack::item).toList());
        assertTrue(ModLoader.tabContents(CreativeModeTabs.TOOLS).isEmpty());
    }
}
