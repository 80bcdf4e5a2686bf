// Stand-in for Minecraft's StructureProcessorType: the codec of one kind of processor.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.MapCodec;

public interface StructureProcessorType<P extends StructureProcessor> {

	MapCodec<P> codec();
}
