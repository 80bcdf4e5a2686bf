// Stand-in for Minecraft's MeleeAttackGoal: used while the mob has a living target.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

import java.util.EnumSet;

public class MeleeAttackGoal extends Goal {

	private final Mob mob;

	public MeleeAttackGoal(Mob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	public boolean canUse() {
		return mob.getTarget() != null && mob.getTarget().isAlive();
	}
}
