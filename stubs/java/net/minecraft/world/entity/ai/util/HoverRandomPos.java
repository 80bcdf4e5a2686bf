// Stand-in for Minecraft's HoverRandomPos: a random air spot near the mob that lies some blocks above solid ground.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public final class HoverRandomPos {

	@Nullable
	public static Vec3 getPos(Mob mob, int radius, int yRange, double x, double z, float amplitude, int maxAboveSolid, int minAboveSolid) {
		return RandomPos.generateRandomPos(mob, () -> {
			BlockPos pos = RandomPos.generateRandomDirectionWithinRadians(mob, radius, yRange, 0, x, z, amplitude);
			int height = 1;
			while (height <= maxAboveSolid && mob.level().getBlockState(pos.below(height)).isAir()) {
				height++;
			}
			return mob.level().getBlockState(pos).isAir() && height >= minAboveSolid && height <= maxAboveSolid ? pos : null;
		});
	}
}
