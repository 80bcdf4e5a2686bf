// Stand-in for Minecraft's Blocks: the game's blocks that the mod uses.
package net.minecraft.world.level.block;

public final class Blocks {

	public static final Block AIR = new Block();
	public static final Block STONE = new Block();
	public static final Block WATER = new Block();
	public static final Block CHEST = new ChestBlock();
}
