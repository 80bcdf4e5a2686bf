// Stand-in for Minecraft's Path: where a mob is going, and how near counts as there.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;

public record Path(BlockPos getTarget, int accuracy) {
}
