// The start: does the game's part on the stand-ins, loading the Annoying Villagers stand-in and the
// mod, then drives the mod's jobs as a player would and prints what happens.
import com.belbezo.avtrades.AvTrades;

import annoyingvillagers.AnnoyingVillagers;

import java.util.List;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT, AnnoyingVillagers.class, AvTrades.class);
        ModLoader.startServer();
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.SOUND_EVENTS)) {
            registry.keys().stream().filter(k -> k.m_135827_().equals(AvTrades.MODID)).map(Object::toString).sorted()
                    .forEach(k -> System.out.println("registered " + k));
        }
        System.out.println("combat tab: " + ModLoader.tabContents(CreativeModeTabs.f_256797_));
    }
}
