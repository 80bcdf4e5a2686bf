// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {

	private final BlockState state;

	protected BlockEntity(BlockPos pos, BlockState state) {
		// pos is dropped here, while Minecraft keeps it for getBlockPos.
		this.state = state;
	}

	public BlockState getBlockState() {
		return state;
	}
}
