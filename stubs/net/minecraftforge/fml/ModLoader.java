// Stand-in for FML's mod loading: constructs mods, joins their subscribers, fires loading and server start events.
package net.minecraftforge.fml;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final Map<ResourceLocation, List<ItemStack>> TABS = new HashMap<>();
    private static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new HashMap<>();
    private static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new HashMap<>();
    private static boolean loaded;
    private static boolean serverStarted;

    private ModLoader() {}

    // Loads the given mods on the given side, once per JVM, as the game does when it starts.
    public static synchronized void load(Dist dist, Class<?>... mods) throws Exception {
        if (loaded) return;
        loaded = true;
        List<IEventBus> buses = new ArrayList<>();
        for (Class<?> mod : mods) {
            IEventBus bus = new EventBus();
            FMLJavaModLoadingContext.begin(bus);
            mod.getDeclaredConstructor().newInstance();
            // Subscribers are looked for only under the mod class's package here; FML scans the
            // whole mod file for the annotation.
            for (Class<?> c : classesOf(mod)) {
                Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                // The annotation's modid is not checked here, unlike FML, which only takes
                // subscribers whose modid matches the mod being loaded.
                if (sub == null || !List.of(sub.value()).contains(dist)) continue;
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(c);
            }
            buses.add(bus);
        }
        // RegisterEvent is fired once per mod bus here; Forge fires it once for each registry.
        buses.forEach(bus -> bus.post(new RegisterEvent()));
        buses.forEach(bus -> bus.post(new EntityAttributeCreationEvent()));
        // Only these two tabs are built here; the game builds every creative tab.
        for (ResourceLocation tab : List.of(CreativeModeTabs.f_256797_, CreativeModeTabs.TOOLS)) {
            List<ItemStack> items = TABS.computeIfAbsent(tab, t -> new ArrayList<>());
            buses.forEach(bus -> bus.post(new BuildCreativeModeTabContentsEvent(tab, items)));
        }
        if (dist == Dist.CLIENT) {
            buses.forEach(bus -> bus.post(new EntityRenderersEvent.RegisterLayerDefinitions(LAYERS)));
            buses.forEach(bus -> bus.post(new EntityRenderersEvent.RegisterRenderers(RENDERERS)));
        }
    }

    // Fires the trade event for each profession, once per JVM, as the server does when it starts,
    // and keeps the lists the listeners leave.
    public static synchronized void startServer() {
        if (serverStarted) return;
        serverStarted = true;
        for (Map.Entry<VillagerProfession, Int2ObjectMap<List<VillagerTrades.ItemListing>>> e : VillagerTrades.f_35627_.entrySet()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> lists = new Int2ObjectOpenHashMap<>();
            for (int lv = 1; lv <= 5; lv++) lists.put(lv, new ArrayList<>(e.getValue().getOrDefault(lv, List.of())));
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(lists, e.getKey()));
            e.setValue(lists);
        }
    }

    public static List<ItemStack> tabContents(ResourceLocation tab) { return TABS.getOrDefault(tab, List.of()); }

    // Makes the renderer of an entity type as the client does, baking its model layers.
    public static EntityRenderer<?> renderer(EntityType<?> type) {
        return RENDERERS.get(type).create(new EntityRendererProvider.Context(LAYERS));
    }

    // Lists the classes under the mod's package on the class path, without initialising them.
    private static List<Class<?>> classesOf(Class<?> mod) throws Exception {
        String pkg = mod.getPackageName();
        List<Class<?>> classes = new ArrayList<>();
        for (URL url : Collections.list(mod.getClassLoader().getResources(pkg.replace('.', '/')))) {
            Path root = Path.of(url.toURI());
            try (Stream<Path> walk = Files.walk(root)) {
                for (Path f : walk.filter(p -> p.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(f).toString().replace(File.separator, ".").replace(".class", "");
                    classes.add(Class.forName(pkg + "." + name, false, mod.getClassLoader()));
                }
            }
        }
        return classes;
    }
}
