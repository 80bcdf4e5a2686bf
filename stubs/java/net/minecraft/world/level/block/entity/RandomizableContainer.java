// Stand-in for Minecraft's RandomizableContainer: a container filled from a loot table when first opened.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.storage.loot.LootTable;

import org.jetbrains.annotations.Nullable;

public interface RandomizableContainer {

	void setLootTable(@Nullable ResourceKey<LootTable> lootTable, long seed);

	static void setBlockEntityLootTable(LevelReader level, RandomSource random, BlockPos pos, ResourceKey<LootTable> lootTable) {
		if (level.getBlockEntity(pos) instanceof RandomizableContainer container) {
			container.setLootTable(lootTable, random.nextLong());
		}
	}
}
