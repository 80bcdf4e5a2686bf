// Stand-in for Minecraft's PathNavigation: holds the path that the mob follows until it is stopped.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Path;

import org.jetbrains.annotations.Nullable;

public class PathNavigation {

	protected final Level level;
	@Nullable
	private Path path;

	public PathNavigation(Mob mob, Level level) {
		this.level = level;
	}

	public Path createPath(BlockPos target, int accuracy) {
		return new Path(target, accuracy);
	}

	public boolean moveTo(@Nullable Path path, double speedModifier) {
		this.path = path;
		return path != null;
	}

	@Nullable
	public Path getPath() {
		return path;
	}

	public boolean isDone() {
		return path == null;
	}

	public boolean isInProgress() {
		return !isDone();
	}

	// Paths here are straight lines, over liquids or not
	public void setCanFloat(boolean canFloat) {
	}
}
