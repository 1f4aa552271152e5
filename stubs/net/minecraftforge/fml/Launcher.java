// Forge and game stand-in, for building and testing here: the host that loads a mod and runs it.
package net.minecraftforge.fml;

import com.mojang.blaze3d.vertex.PoseStack;

import java.io.InputStream;
import java.lang.invoke.MethodHandles;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Launcher {
    private static final Pattern LANG_ENTRY = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"");

    public static void main(String[] args) throws Exception {
        load(args[0]);
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
            registry.getKeys().forEach(id -> System.out.println(registry.name + " " + id));
        }
        for (CreativeModeTab tab : CreativeModeTab.TABS) {
            System.out.println("creative_tab " + tab.langId + " \"" + new TranslatableComponent("itemGroup." + tab.langId).getString() + "\"");
        }
    }

    /** Loads a mod as Forge does; tests load theirs through here too. */
    public static void load(String modClassName) throws Exception {
        for (Class<?> vanilla : new Class<?>[] {Blocks.class, Fluids.class, Items.class, SoundEvents.class}) {
            MethodHandles.lookup().ensureInitialized(vanilla);
        }
        Class<?> modClass = Class.forName(modClassName);
        EventBus bus = new EventBus();
        FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(bus);
        modClass.getConstructor().newInstance();
        ForgeMod.register(bus);
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
            for (Object target : bus.registered) {
                if (target instanceof DeferredRegister<?> register && register.registry == registry) {
                    register.createEntries();
                }
            }
        }
        bus.post(new FMLClientSetupEvent());

        String lang = "/assets/" + modClass.getAnnotation(Mod.class).value() + "/lang/en_us.json";
        try (InputStream in = modClass.getResourceAsStream(lang)) {
            // Reads entries with a regex, so escaped quotes and other JSON escapes in keys or
            // values are not decoded as the game's JSON parsing of language files would.
            Matcher entry = LANG_ENTRY.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            while (entry.find()) {
                TranslatableComponent.LANGUAGE.put(entry.group(1), entry.group(2));
            }
        }
    }

    /** A right-click on a block's top face. */
    public static InteractionResult useItemOn(Player player, InteractionHand hand, BlockPos pos) {
        Level level = player.f_19853_;
        BlockState state = level.m_8055_(pos);
        // Calls the block's m_6227_ first, whether or not the player is sneaking. No Forge
        // onItemUseFirst step runs before it, and no cooldown check on the held item runs after
        // it.
        InteractionResult result = state.m_60734_().m_6227_(state, level, pos, player, hand, new BlockHitResult(Direction.UP));
        ItemStack held = player.m_21120_(hand);
        // Any result but PASS ends the use here, FAIL included. The game goes on to the item after
        // any result that does not consume the action.
        if (result != InteractionResult.PASS || held.m_41619_()) {
            return result;
        }
        return held.m_41720_().m_6225_(new UseOnContext(level, pos, player));
    }

    /** One game tick, for the level and for the open menu and its screen. */
    public static void tick(Level level) {
        level.tick();
        Minecraft minecraft = Minecraft.instance;
        if (minecraft.screen == null) {
            return;
        }
        ServerPlayer player = minecraft.player;
        AbstractContainerMenu menu = player.containerMenu;
        if (menu == null || !menu.m_6875_(player)) {
            player.containerMenu = null;
            minecraft.screen = null;
            return;
        }
        menu.broadcastChanges();
        minecraft.screen.tick();
        minecraft.screen.m_6305_(new PoseStack(), 0, 0, 0);
    }
}
