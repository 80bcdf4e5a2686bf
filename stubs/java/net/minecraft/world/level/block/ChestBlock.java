// Stand-in for Minecraft's ChestBlock: facing and single/left/right, with a chest block entity.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.level.block.state.properties.EnumProperty;

import java.util.Map;

public class ChestBlock extends Block implements EntityBlock {

	public static final EnumProperty<Direction> FACING = new EnumProperty<>("facing");
	public static final EnumProperty<ChestType> TYPE = new EnumProperty<>("type");

	public ChestBlock() {
		// Only facing and type here, while Minecraft's chest state also carries a waterlogged
		// property that is false by default.
		registerDefaultState(new BlockState(this, Map.of(FACING, Direction.NORTH, TYPE, ChestType.SINGLE)));
	}

	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new ChestBlockEntity(pos, state);
	}
}
