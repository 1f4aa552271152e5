/*
 * Right-clicks the block at POS through Launcher.useItemOn, with a player that TestGame places
 * beside it. The tests cover filling in survival and creative, the milk block, items the block
 * ignores, a client-side level, and the configurator. The configurator tests read button labels
 * from Minecraft.instance.screen, press the buttons, and tick the level before each read.
 */
package com.example.infinitelava;

import static com.example.infinitelava.TestGame.POS;
import static com.example.infinitelava.TestGame.playerBeside;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.infinitelava.block.entity.InfiniteFluidBlockEntity;
import com.example.infinitelava.gui.InfiniteFluidMenu;
import com.example.infinitelava.gui.InfiniteFluidScreen;
import com.example.infinitelava.init.ModBlocks;
import com.example.infinitelava.init.ModItems;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.Launcher;

import org.junit.jupiter.api.Test;

class RightClickTest {
    /**
     * Every click uses the main hand against POS, where playerBeside placed the block.
     */
    private static InteractionResult click(ServerPlayer player) {
        return Launcher.useItemOn(player, MAIN_HAND, POS);
    }

    @Test
    void survivalFillsTheHandThenTheInventoryThenDrops() {
        // With a single f_42446_ in hand, the click swaps it for f_42448_ and plays
        // SoundEvents.f_11783_.
        ServerPlayer one = playerBeside(new ServerLevel(), ModBlocks.INFINITE_LAVA_BLOCK, new ItemStack(f_42446_));
        assertEquals(InteractionResult.SUCCESS, click(one));
        assertSame(f_42448_, one.m_21120_(MAIN_HAND).m_41720_());
        assertSame(SoundEvents.f_11783_, one.lastSound);

        // With a stack of 3, one is used, leaving 2 in hand, and the filled item goes into the
        // inventory.
        ServerPlayer stack = playerBeside(new ServerLevel(), ModBlocks.INFINITE_LAVA_BLOCK, new ItemStack(f_42446_, 3));
        click(stack);
        assertEquals(2, stack.m_21120_(MAIN_HAND).getCount());
        assertTrue(stack.m_150109_().m_36063_(new ItemStack(f_42448_)));

        // After every empty slot is filled with f_42455_, the filled item has nowhere to go and
        // lands in the player's dropped list.
        stack.m_150109_().items.replaceAll(held -> held.m_41619_() ? new ItemStack(f_42455_) : held);
        click(stack);
        assertSame(f_42448_, stack.dropped.get(0).m_41720_());
    }

    @Test
    void creativeKeepsTheBucketAndHoldsOneFilledBucket() {
        ServerPlayer player = playerBeside(new ServerLevel(), ModBlocks.INFINITE_WATER_BLOCK, new ItemStack(f_42446_));
        player.creative = true;
        click(player);
        click(player);
        // Two creative clicks leave the held count at 1 and only one f_42447_ in the inventory.
        assertEquals(1, player.m_21120_(MAIN_HAND).getCount());
        assertEquals(1, player.m_150109_().items.stream().filter(held -> held.m_41720_() == f_42447_).count());
    }

    @Test
    void milkOtherItemsAndTheClientSide() {
        ServerPlayer milk = playerBeside(new ServerLevel(), ModBlocks.INFINITE_MILK_BLOCK, new ItemStack(f_42446_));
        click(milk);
        assertSame(f_42455_, milk.m_21120_(MAIN_HAND).m_41720_());

        // Holding f_42447_, which this block does not fill, the click passes.
        ServerPlayer other = playerBeside(new ServerLevel(), ModBlocks.INFINITE_LAVA_BLOCK, new ItemStack(f_42447_));
        assertEquals(InteractionResult.PASS, click(other));

        // On a Level(true) the click still reports SUCCESS, but the held item stays f_42446_ and
        // no sound plays.
        ServerPlayer client = playerBeside(new Level(true), ModBlocks.INFINITE_LAVA_BLOCK, new ItemStack(f_42446_));
        assertEquals(InteractionResult.SUCCESS, click(client));
        assertSame(f_42446_, client.m_21120_(MAIN_HAND).m_41720_());
        assertNull(client.lastSound);
    }

    /**
     * loadMod runs first because the arguments to playerBeside, including the configurator lookup,
     * are evaluated before that call would load TestGame.
     */
    private static ServerPlayer withConfigurator(Level level, Supplier<? extends Block> block) {
        TestGame.loadMod();
        return playerBeside(level, block, new ItemStack(ModItems.INFINITE_CONFIGURATOR.get()));
    }

    private static List<String> labels() {
        return Minecraft.instance.screen.widgets.stream().map(button -> button.getMessage().getString()).toList();
    }

    @Test
    void configuratorOpensTheScreenWhoseButtonsChangeTheBlock() {
        Level level = new ServerLevel();
        ServerPlayer player = withConfigurator(level, ModBlocks.INFINITE_WATER_BLOCK);
        assertEquals(InteractionResult.SUCCESS, click(player));
        assertInstanceOf(InfiniteFluidScreen.class, Minecraft.instance.screen);
        assertEquals("Infinite Fluid Configuration", Minecraft.instance.screen.title.getString());

        // A tick runs before the first read; the starting labels show the defaults.
        Launcher.tick(level);
        assertEquals(List.of("Auto Fill: OFF", "Void Fluid: ON", "Tick Rate: 5 Ticks"), labels());
        // Pressing each of the three buttons once turns auto-fill on, void-fluid off, and moves
        // the rate from 5 to 10.
        Minecraft.instance.screen.widgets.forEach(Button::press);
        InfiniteFluidBlockEntity blockEntity = (InfiniteFluidBlockEntity) level.m_7702_(POS);
        assertTrue(blockEntity.isAutoFill());
        assertFalse(blockEntity.isVoidFluid());
        Launcher.tick(level);
        assertEquals(List.of("Auto Fill: ON", "Void Fluid: OFF", "Tick Rate: 10 Ticks"), labels());
    }

    @Test
    void otherBlocksPassAndAMenuOutOfReachCloses() {
        Level level = new ServerLevel();
        // Blocks.f_50075_ is not an infinite fluid block, so the click passes and no menu opens.
        ServerPlayer player = withConfigurator(level, () -> Blocks.f_50075_);
        assertEquals(InteractionResult.PASS, click(player));
        assertNull(player.containerMenu);

        InfiniteFluidBlockEntity blockEntity = TestGame.place(level, POS, ModBlocks.INFINITE_LAVA_BLOCK);
        click(player);
        // With the player moved to z 20, far from POS, the press leaves auto-fill off, and the
        // next tick closes both the menu and the screen.
        player.z = 20;
        Minecraft.instance.screen.widgets.get(0).press();
        assertFalse(blockEntity.isAutoFill());
        Launcher.tick(level);
        assertNull(player.containerMenu);
        assertNull(Minecraft.instance.screen);
    }

    @Test
    void menuCyclesTheRateAndRejectsOtherButtonsAndShiftClicks() {
        ServerPlayer player = withConfigurator(new ServerLevel(), ModBlocks.INFINITE_LAVA_BLOCK);
        InfiniteFluidBlockEntity blockEntity = (InfiniteFluidBlockEntity) player.f_19853_.m_7702_(POS);
        InfiniteFluidMenu menu = (InfiniteFluidMenu) blockEntity.m_7208_(1, player.m_150109_(), player);
        // Each pair is a stored rate and the rate after button 2: 1 goes to 5, 7 to 10, 12 to 15,
        // and 20 wraps back to 1.
        for (int[] step : new int[][] {{1, 5}, {7, 10}, {12, 15}, {20, 1}}) {
            CompoundTag tag = new CompoundTag();
            tag.m_128405_("TickRate", step[0]);
            blockEntity.m_142466_(tag);
            assertTrue(menu.m_6366_(player, 2));
            assertEquals(step[1], menu.getTickRate());
        }
        // Button id 3 is refused, and shift-clicking slot 0 returns ItemStack.f_41583_ itself.
        assertFalse(menu.m_6366_(player, 3));
        assertSame(ItemStack.f_41583_, menu.m_7648_(player, 0));
    }
}
