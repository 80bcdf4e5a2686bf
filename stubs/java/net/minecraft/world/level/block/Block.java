// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

import java.util.Map;

public class Block {

	private BlockState defaultState = new BlockState(this, Map.of());

	public BlockState defaultBlockState() {
		return defaultState;
	}

	protected void registerDefaultState(BlockState state) {
		defaultState = state;
	}
}
