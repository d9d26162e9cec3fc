// Stand-in for Epic Fight's PlayerPatch: Epic Fight's state attached to a player.
package yesman.epicfight.world.capabilities.entitypatch.player;

import net.minecraft.world.entity.player.Player;

public abstract class PlayerPatch<T extends Player> {
    private final T original;

    protected PlayerPatch(T original) { this.original = original; }

    public T getOriginal() { return original; }
}
