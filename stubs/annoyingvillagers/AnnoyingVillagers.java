// Stand-in for the Annoying Villagers mod: its six warriors and some of its weapons and armour.
package annoyingvillagers;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(AnnoyingVillagers.MODID)
@Mod.EventBusSubscriber(modid = AnnoyingVillagers.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class AnnoyingVillagers {
    public static final String MODID = "annoyingvillagers";
    private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);
    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    private static final List<RegistryObject<EntityType<Warrior>>> WARRIORS = List.of(
            "villager_scout", "villager_scout_captain", "blue_villager_knight",
            "red_villager_knight", "green_villager_knight", "purple_villager_knight").stream()
            .map(name -> ENTITIES.register(name, () -> EntityType.Builder.m_20704_(Warrior::new, MobCategory.CREATURE)
                    .m_20699_(0.6F, 1.95F).m_20712_(name)))
            .toList();

    // Weapons and armour of trade levels 2 to 5, two of them sold for a second item too.
    static {
        for (String name : List.of("knife", "diamond_longsword", "unlight_diamond_leggings", "emerald_helmet", "netherite_sabre")) {
            ITEMS.register(name, () -> new Item(new Item.Properties()));
        }
    }

    public AnnoyingVillagers() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ENTITIES.register(modBus);
        ITEMS.register(modBus);
    }

    @SubscribeEvent
    public static void onAttributeCreate(EntityAttributeCreationEvent event) {
        for (RegistryObject<EntityType<Warrior>> warrior : WARRIORS) {
            event.put(warrior.get(), Mob.m_21552_().m_22268_(Attributes.f_22276_, 30.0D).m_22265_());
        }
    }

    // A villager-shaped warrior; its fighting is not modelled here.
    public static class Warrior extends Mob {
        public Warrior(EntityType<? extends Mob> type, Level level) { super(type, level); }
    }
}
