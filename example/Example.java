// The start: does the game's part on the stand-ins, loading the Annoying Villagers stand-in and the
// mod, then drives the mod's jobs as a player would and prints what happens.
import com.belbezo.avtrades.AvTrades;
import com.belbezo.avtrades.captive.CaptiveEntity;
import com.belbezo.avtrades.captive.CaptiveItems;
import com.belbezo.avtrades.captive.client.CaptiveRenderer;
import com.belbezo.avtrades.mixin.DodgeSkillMixin;

import annoyingvillagers.AnnoyingVillagers;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.List;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.skill.dodge.DodgeSkill;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

public class Example {
    public static void main(String[] args) throws Exception {
        // Both mods load in one call on the client side, and then the server starts; every
        // registry read, renderer lookup and spawn below depends on these two steps running first
        // and in this order.
        ModLoader.load(Dist.CLIENT, AnnoyingVillagers.class, AvTrades.class);
        ModLoader.startServer();
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS)) {
            registry.keys().stream().filter(k -> k.m_135827_().equals(AvTrades.MODID)).map(Object::toString).sorted()
                    .forEach(k -> System.out.println("registered " + k));
        }
        // The client: each captive type's renderer and the texture it uses.
        ForgeRegistries.ENTITY_TYPES.keys().stream().filter(k -> k.m_135827_().equals(AvTrades.MODID)).sorted(Comparator.comparing(Object::toString))
                .forEach(k -> System.out.println(k + " renders " + ((CaptiveRenderer) ModLoader.renderer(ForgeRegistries.ENTITY_TYPES.getValue(k))).m_5478_(null)));
        // LoadingTest expects this list to hold the cuff and nothing else.
        System.out.println("combat tab: " + ModLoader.tabContents(CreativeModeTabs.f_256797_));

        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);

        // Capture: a red knight hurt down to 5 health, then the cuff.
        Mob red = spawn(level, "red_villager_knight", 0.0D);
        red.m_6469_(new DamageSource(), red.m_21223_() - 5.0F);
        // With two cuffs, the single cuff that a capture uses shows as 1 left.
        ItemStack cuffs = new ItemStack(CaptiveItems.CAPTIVE_CUFF.get(), 2);
        cuffs.item().m_6880_(cuffs, player, red, InteractionHand.MAIN_HAND);
        // Index 1 works because the player is never added to the level and the dead knight stays
        // at index 0.
        CaptiveEntity captive = (CaptiveEntity) level.entities().get(1);
        System.out.println("captured: " + captive.m_7755_().getString() + ", tier " + captive.m_7141_().m_35576_()
                + ", cuffs left " + cuffs.count());
        // CaptureTest expects four offers for a red captive: the knife, the longsword, the
        // leggings and the emerald helmet. An empty second cost prints nothing.
        for (MerchantOffer offer : captive.m_6616_()) {
            System.out.println("  sells " + offer.result() + " for " + offer.costA().count() + " emeralds"
                    + (offer.costB().isEmpty() ? "" : " and " + offer.costB()));
        }

        // A healthy knight is refused.
        Mob blue = spawn(level, "blue_villager_knight", 6.0D);
        // Blue was spawned unhurt, far above 7 health, so the cuff refuses it and blue stays as it
        // is.
        cuffs.item().m_6880_(cuffs, player, blue, InteractionHand.MAIN_HAND);
        System.out.println("cuff on a healthy knight: " + player.messages().get(0).getString());

        // Rescue: the blue knight comes for the captive.
        while (captive.m_6084_()) {
            // Reading the mount before each tick means the message prints only on the tick when
            // the captive first gets on.
            boolean riding = captive.m_20202_() != null;
            level.tick();
            if (!riding && captive.m_20202_() != null) System.out.println("tick " + level.m_46467_() + ": the captive mounts the blue knight");
        }
        // The last entity added is the captive's normal form. It stands at the x the captive held
        // after its first tick, not where it rode to.
        Entity back = level.entities().get(level.entities().size() - 1);
        System.out.println("tick " + level.m_46467_() + ": the captive is gone, " + ForgeRegistries.ENTITY_TYPES.getKey(back.m_6095_())
                + " stands at its capture point, x " + back.m_20185_());

        // Epic Fight: the player logs in and dodges once; the level logs the sound played.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        // The login event has just put the step skill in this slot, as StepTest checks.
        SkillContainer dodge = EpicFightCapabilities.getServerPlayerPatch(player).getSkillCapability().getSkillContainerFor(SkillSlots.DODGE);
        System.out.println("dodge slot: " + dodge.getSkill());
        // The handler is called by reflection on an anonymous instance of the mixin class, in the
        // way Mixin calls it at the start of executeOnServer; the dodge itself runs afterwards.
        Method handler = DodgeSkillMixin.class.getDeclaredMethod("avtweaks$stepSound", SkillContainer.class, FriendlyByteBuf.class, CallbackInfo.class);
        handler.setAccessible(true);
        handler.invoke(new DodgeSkillMixin() {}, dodge, new FriendlyByteBuf(), new CallbackInfo("executeOnServer", false));
        ((DodgeSkill) dodge.getSkill()).executeOnServer(dodge, new FriendlyByteBuf());
    }

    private static Mob spawn(ServerLevel level, String path, double x) {
        // Unlike TestGame.warrior, this leaves the mob at full health. The mob is placed at height
        // 64 with z and both rotations at 0, and then added to the level.
        Mob mob = (Mob) ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("annoyingvillagers", path)).m_20615_(level);
        mob.m_7678_(x, 64.0D, 0.0D, 0.0F, 0.0F);
        level.m_7967_(mob);
        return mob;
    }
}
