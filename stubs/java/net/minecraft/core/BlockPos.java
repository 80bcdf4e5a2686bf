// Stand-in for Minecraft's BlockPos: a block's coordinates.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

/**
 * Read as x(), y(), z(), unlike the game's getX(), getY(), getZ().
 */
public record BlockPos(int x, int y, int z) {

	public static final BlockPos ZERO = new BlockPos(0, 0, 0);

	public static BlockPos containing(Vec3 vec) {
		return new BlockPos((int) Math.floor(vec.x), (int) Math.floor(vec.y), (int) Math.floor(vec.z));
	}

	public BlockPos offset(int dx, int dy, int dz) {
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos below(int distance) {
		return offset(0, -distance, 0);
	}

	public BlockPos below() {
		return below(1);
	}
}
