/*
 * Registers the captive cuff item in a deferred item register that the mod constructor attaches to
 * the mod event bus. Used on a living entity on the server, the cuff asks
 * CaptiveConversion.canCapture whether the target is a mapped Annoying-Villagers warrior at 7 HP
 * or less. CaptiveConversion.capture then swaps that warrior for its captive form, and one cuff is
 * used up only when that swap returns true.
 */
package com.belbezo.avtrades.captive;

import com.belbezo.avtrades.AvTrades;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** avtrades-owned items. */
public final class CaptiveItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, AvTrades.MODID);

    /** Captive cuff; captures via CaptiveConversion.capture. */
    public static final RegistryObject<Item> CAPTIVE_CUFF = ITEMS.register("captive_cuff", CaptiveCuffItem::new);

    private CaptiveItems() {}

    public static void register(IEventBus modBus) { ITEMS.register(modBus); }

    /** Right-click a weakened villager-warrior to capture it into its matching captive form. */
    public static class CaptiveCuffItem extends Item {
        public CaptiveCuffItem() { super(new Properties().m_41487_(16)); }

        @Override
        public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
            // On the client nothing is captured or consumed; the entity swap and the stack change
            // happen only in the server-level call.
            if (!(player.m_9236_() instanceof ServerLevel server)) return InteractionResult.m_19078_(player.m_9236_().f_46443_);
            if (CaptiveConversion.canCapture(target)) {
                // capture can still return false after canCapture passes, for instance when the
                // spawned entity is not a CaptiveEntity; the cuff is then kept and no message is
                // shown.
                if (CaptiveConversion.capture(server, target)) {
                    stack.m_41774_(1); // consume on a successful capture
                    return InteractionResult.SUCCESS;
                }
            } else {
                player.m_5661_(Component.m_237115_("message.avtrades.captive_cuff_invalid_target"), true);
            }
            return InteractionResult.m_19078_(player.m_9236_().f_46443_);
        }

        @Override
        public void m_7373_(ItemStack stack, Level level, List<Component> tip, TooltipFlag flag) {
            tip.add(Component.m_237115_("tooltip.avtrades.captive_cuff"));
        }
    }
}
