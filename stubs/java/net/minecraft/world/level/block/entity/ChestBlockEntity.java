// Stand-in for Minecraft's ChestBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;

import org.jetbrains.annotations.Nullable;

public class ChestBlockEntity extends BlockEntity implements RandomizableContainer {

	@Nullable
	private ResourceKey<LootTable> lootTable;

	public ChestBlockEntity(BlockPos pos, BlockState state) {
		super(pos, state);
	}

	@Nullable
	public ResourceKey<LootTable> getLootTable() {
		return lootTable;
	}

	/**
	 * Drops the seed here; Minecraft stores it for the loot roll.
	 */
	public void setLootTable(@Nullable ResourceKey<LootTable> lootTable, long seed) {
		this.lootTable = lootTable;
	}
}
