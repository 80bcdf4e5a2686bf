// Stand-in for Minecraft's ServerLevel: a level of the given difficulty.
package net.minecraft.server.level;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;

public class ServerLevel extends Level implements WorldGenLevel {

	public ServerLevel(Difficulty difficulty) {
		super(difficulty);
	}
}
