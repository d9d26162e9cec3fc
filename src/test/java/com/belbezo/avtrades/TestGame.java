package com.belbezo.avtrades;

import annoyingvillagers.AnnoyingVillagers;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** Does the game's part for the tests: loads the mods on the client side and starts the server. */
public final class TestGame {
    private TestGame() {}

    public static void start() throws Exception {
        ModLoader.load(Dist.CLIENT, AnnoyingVillagers.class, AvTrades.class);
        ModLoader.startServer();
    }
}
