package com.example.infinitelava;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.Launcher;

/** Loads the mod through the host's launcher once per run, and places a block with a player beside it. */
final class TestGame {
    static final BlockPos POS = new BlockPos(0, 64, 0);

    static {
        try {
            Launcher.load(InfiniteLavaMod.class.getName());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The static block above has loaded the mod by the time this returns. */
    static void loadMod() {
    }

    static <T> T place(Level level, BlockPos pos, Supplier<? extends Block> block) {
        level.m_7731_(pos, block.get().m_49966_(), 3);
        @SuppressWarnings("unchecked") T placed = (T) level.m_7702_(pos);
        return placed;
    }

    static ServerPlayer playerBeside(Level level, Supplier<? extends Block> block, ItemStack held) {
        place(level, POS, block);
        ServerPlayer player = new ServerPlayer(level);
        player.y = 64;
        player.z = 2;
        player.m_21008_(InteractionHand.MAIN_HAND, held);
        return player;
    }

    static void ticks(Level level, int count) {
        for (int i = 0; i < count; i++) {
            Launcher.tick(level);
        }
    }
}
