// Stand-in for Minecraft's HurtByTargetGoal: targets the last mob that hurt it.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

import java.util.EnumSet;

public class HurtByTargetGoal extends Goal {

	private final Mob mob;

	public HurtByTargetGoal(Mob mob) {
		this.mob = mob;
		setFlags(EnumSet.of(Flag.TARGET));
	}

	public boolean canUse() {
		return mob.getLastHurtByMob() != null && mob.getTarget() != mob.getLastHurtByMob();
	}

	public void start() {
		mob.setTarget(mob.getLastHurtByMob());
	}
}
