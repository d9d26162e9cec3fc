// Stand-in for Epic Fight's ServerPlayerPatch: a server player's skills.
package yesman.epicfight.world.capabilities.entitypatch.player;

import net.minecraft.server.level.ServerPlayer;

import yesman.epicfight.world.capabilities.skill.CapabilitySkill;

public class ServerPlayerPatch extends PlayerPatch<ServerPlayer> {
    private final CapabilitySkill skills = new CapabilitySkill(this);

    public ServerPlayerPatch(ServerPlayer player) { super(player); }

    public CapabilitySkill getSkillCapability() { return skills; }
}
