/*
 * Extends the zombie so that a bare-handed hit adds freezing ticks to the target, capped by a
 * configured maximum, while the zombie itself cannot be frozen.
 */
package branera.undergroundworlds.entities;

import branera.undergroundworlds.config.ModConfig;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

// Zombie variant that freezes its target on hit and cannot freeze itself
public class FrozenZombie extends Zombie {

	public FrozenZombie(EntityType<? extends FrozenZombie> type, Level world) {
		super(type, world);
	}

	@Override
	public boolean canFreeze() {
		// Returning false opts this zombie out of freezing.
		return false;
	}

	@Override
	public boolean doHurtTarget(@NotNull ServerLevel world, @NotNull Entity target) {
		boolean hurt = super.doHurtTarget(world, target);
		// Holding any item skips the freeze. Ticks add to those already there: 40 plus 3 seconds
		// (60) gives 100, but a 4-second cap (80) brings the result down to 80.
		if (ModConfig.FROZEN_ZOMBIE_FREEZE_TIME.get() > 0 && hurt && this.getMainHandItem().isEmpty() && target.canFreeze()) {
			// Freeze time is configured in seconds, setTicksFrozen expects ticks
			target.setTicksFrozen(Math.min(target.getTicksFrozen() + ModConfig.FROZEN_ZOMBIE_FREEZE_TIME.get() * 20,
					ModConfig.FROZEN_ZOMBIE_MAX_FREEZE_TIME.get() * 20));
		}
		return hurt;
	}
	
}
