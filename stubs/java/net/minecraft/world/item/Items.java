// Stand-in for Minecraft's Items: the game's items that the mod uses.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;

public final class Items {

	public static final Item ARROW = new Item(new Item.Properties());
	public static final Item STONE = new BlockItem(Blocks.STONE, new Item.Properties());
	public static final Item CHEST = new BlockItem(Blocks.CHEST, new Item.Properties());
}
