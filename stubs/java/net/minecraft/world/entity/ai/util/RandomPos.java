// Stand-in for Minecraft's RandomPos: random spots near a mob, the one it values most of ten tries.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

import java.util.function.Supplier;

import org.jetbrains.annotations.Nullable;

public final class RandomPos {

    @Nullable
    public static Vec3 generateRandomPos(Mob mob, Supplier<BlockPos> positions) {
        BlockPos best = null;
        float bestValue = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < 10; i++) {
            BlockPos pos = positions.get();
            if (pos != null && mob.getWalkTargetValue(pos, mob.level()) > bestValue) {
                best = pos;
                bestValue = mob.getWalkTargetValue(pos, mob.level());
            }
        }
        return best == null ? null : Vec3.atBottomCenterOf(best);
    }

    /**
     * A spot up to radius blocks out and yRange up or down, shifted by y, within amplitude radians
     * of the direction (x, z).
     */
    @Nullable
    public static BlockPos generateRandomDirectionWithinRadians(Mob mob, int radius, int yRange, int y, double x, double z, double amplitude) {
        double angle = Math.atan2(z, x) - Math.PI / 2 + (2 * mob.getRandom().nextDouble() - 1) * amplitude;
        double distance = Math.sqrt(mob.getRandom().nextDouble()) * radius;
        int dy = mob.getRandom().nextInt(2 * yRange + 1) - yRange + y;
        return mob.blockPosition().offset((int) Math.round(-distance * Math.sin(angle)), dy, (int) Math.round(distance * Math.cos(angle)));
    }
}
