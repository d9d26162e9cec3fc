// Stand-in for Minecraft's ServerLevel: the entities, game time and sounds of a world on the server.
package net.minecraft.server.level;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;

import org.slf4j.Logger;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private static final Logger LOGGER = LogUtils.getLogger();

    public record PlayedSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}

    private final List<Entity> entities = new ArrayList<>();
    private final List<PlayedSound> sounds = new ArrayList<>();
    private long gameTime;

    public ServerLevel() { super(false); }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    // The living entities of the class standing inside the box that pass the filter.
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> e.m_6084_() && box.contains(e.m_20182_()) && filter.test(e)).toList();
    }

    public long m_46467_() { return gameTime; }

    /**
     * Same for every position; Minecraft works it out from the local area.
     */
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }

    // Plays a sound to the players near it, but the one given.
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only recorded and logged; Minecraft sends it to players in range.
        sounds.add(new PlayedSound(x, y, z, sound, source, volume, pitch));
        LOGGER.info("sound {} ({}) at {} {} {}, volume {}, pitch {}", sound.location(), source, x, y, z, volume, pitch);
    }

    // One game tick: the time moves on, each entity ticks, and the removed ones leave.
    public void tick() {
        gameTime++;
        for (Entity e : List.copyOf(entities)) {
            if (e.m_6084_()) e.m_8119_();
        }
        entities.removeIf(e -> !e.m_6084_());
    }

    public List<Entity> entities() { return entities; }

    public List<PlayedSound> sounds() { return sounds; }
}
