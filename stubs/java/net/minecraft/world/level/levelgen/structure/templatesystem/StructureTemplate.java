// Stand-in for Minecraft's StructureTemplate: hands a template's blocks, moved to where it is placed, to the processors.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class StructureTemplate {

	public static List<StructureBlockInfo> processBlockInfos(LevelReader level, BlockPos offset, BlockPos pos, StructurePlaceSettings settings, List<StructureBlockInfo> blockInfos) {
		List<StructureBlockInfo> processed = new ArrayList<>();
		for (StructureBlockInfo blockInfo : blockInfos) {
			// Adds the offset only; Minecraft also applies the settings' mirror and rotation.
			StructureBlockInfo info = new StructureBlockInfo(offset.offset(blockInfo.pos().x(), blockInfo.pos().y(), blockInfo.pos().z()), blockInfo.state(), blockInfo.nbt());
			for (int i = 0; info != null && i < settings.getProcessors().size(); i++) {
				info = settings.getProcessors().get(i).processBlock(level, offset, pos, blockInfo, info, settings);
			}
			if (info != null) {
				processed.add(info);
			}
		}
		return processed;
	}

	public record StructureBlockInfo(BlockPos pos, BlockState state, @Nullable CompoundTag nbt) {
	}
}
