// Stand-in for Epic Fight's EpicFightCapabilities: one patch per server player.
package yesman.epicfight.world.capabilities;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerPlayer;

import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;

public final class EpicFightCapabilities {
    private static final Map<ServerPlayer, ServerPlayerPatch> PATCHES = new WeakHashMap<>();

    private EpicFightCapabilities() {}

    public static ServerPlayerPatch getServerPlayerPatch(ServerPlayer player) {
        return PATCHES.computeIfAbsent(player, ServerPlayerPatch::new);
    }
}
