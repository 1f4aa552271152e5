// Forge stand-in, for building and testing here. Forge's fluid-handler wrappers for items are not
// rebuilt, so no stand-in item carries a fluid handler and there is never one to interact with.
package net.minecraftforge.fluids;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FluidUtil {
    public static boolean interactWithFluidHandler(Player player, InteractionHand hand, Level level, BlockPos pos, Direction side) {
        return false;
    }
}
