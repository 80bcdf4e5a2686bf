// Stand-in for Minecraft's StructurePlaceSettings: the processors a template is placed with.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;

public class StructurePlaceSettings {

	private final List<StructureProcessor> processors = new ArrayList<>();

	public StructurePlaceSettings addProcessor(StructureProcessor processor) {
		processors.add(processor);
		return this;
	}

	public List<StructureProcessor> getProcessors() {
		return processors;
	}
}
