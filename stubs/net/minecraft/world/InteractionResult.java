// Stand-in for Minecraft's InteractionResult: how a use of an item turned out.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS;

    // Success swings the hand on the client; the server only consumes the action.
    public static InteractionResult m_19078_(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
}
