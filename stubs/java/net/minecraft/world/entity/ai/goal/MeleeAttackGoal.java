// Stand-in for Minecraft's MeleeAttackGoal: heads for the target while it has one.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

import java.util.EnumSet;

public class MeleeAttackGoal extends Goal {

    private final Mob mob;
    private final double speedModifier;

    public MeleeAttackGoal(Mob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean canUse() {
        return mob.getTarget() != null && mob.getTarget().isAlive();
    }

    public void start() {
        mob.getNavigation().moveTo(mob.getNavigation().createPath(mob.getTarget().blockPosition(), 1), speedModifier);
    }
}
