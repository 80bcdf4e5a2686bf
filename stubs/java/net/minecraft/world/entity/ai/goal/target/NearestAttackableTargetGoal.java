// Stand-in for Minecraft's NearestAttackableTargetGoal: targets the nearest living entity of a class.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

import java.util.Comparator;
import java.util.EnumSet;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {

	private final Mob mob;
	private final Class<T> targetType;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this.mob = mob;
		this.targetType = targetType;
		setFlags(EnumSet.of(Flag.TARGET));
	}

	public boolean canUse() {
		// This searches at any range and ignores mustSee, while Minecraft searches within follow
		// range and, with mustSee, needs sight.
		return mob.getTarget() == null && mob.level().getAllEntities().stream().anyMatch(targetType::isInstance);
	}

	public void start() {
		mob.setTarget(mob.level().getAllEntities().stream().filter(targetType::isInstance).map(targetType::cast).min(Comparator.comparingDouble(mob::distanceToSqr)).get());
	}
}
