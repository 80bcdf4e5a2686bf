// Stand-in for Minecraft's AirAndWaterRandomPos: a random spot near the mob that is air or water.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public final class AirAndWaterRandomPos {

	@Nullable
	public static Vec3 getPos(Mob mob, int radius, int yRange, int y, double x, double z, double amplitude) {
		return RandomPos.generateRandomPos(mob, () -> {
			BlockPos pos = RandomPos.generateRandomDirectionWithinRadians(mob, radius, yRange, y, x, z, amplitude);
			return mob.level().getBlockState(pos).isAir() || mob.level().getBlockState(pos).is(Blocks.WATER) ? pos : null;
		});
	}
}
