// Stand-in for Minecraft's RandomPos: random spots near a mob.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

import java.util.Comparator;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.jetbrains.annotations.Nullable;

public final class RandomPos {

	// Of ten tries, the spot that the mob values most
	@Nullable
	public static Vec3 generateRandomPos(Mob mob, Supplier<BlockPos> positions) {
		return Stream.generate(positions).limit(10).filter(Objects::nonNull).max(Comparator.comparingDouble(pos -> mob.getWalkTargetValue(pos, mob.level())))
				.map(Vec3::atBottomCenterOf).orElse(null);
	}

	// A spot up to radius blocks out and yRange up or down, shifted by y, within amplitude radians of (x, z)
	@Nullable
	public static BlockPos generateRandomDirectionWithinRadians(Mob mob, int radius, int yRange, int y, double x, double z, double amplitude) {
		double angle = Math.atan2(z, x) - Math.PI / 2 + (2 * mob.getRandom().nextDouble() - 1) * amplitude;
		double distance = Math.sqrt(mob.getRandom().nextDouble()) * radius;
		int dy = mob.getRandom().nextInt(2 * yRange + 1) - yRange + y;
		return mob.blockPosition().offset((int) Math.round(-distance * Math.sin(angle)), dy, (int) Math.round(distance * Math.cos(angle)));
	}
}
