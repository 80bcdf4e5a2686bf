// Stand-in for Minecraft's BuiltInRegistries: the registries that mods add to.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorType;

public final class BuiltInRegistries {

	/**
	 * These are never frozen here, unlike the game's registries, which throw on late registration.
	 */
	public static final Registry<Block> BLOCK = new Registry<>();
	public static final Registry<Item> ITEM = new Registry<>();
	public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>();
	public static final Registry<StructureProcessorType<?>> STRUCTURE_PROCESSOR = new Registry<>();
	public static final Registry<Feature<?>> FEATURE = new Registry<>();
}
