// Stand-in for Minecraft's AbstractArrow: hurts what it hits, then hands on its effects on a landed hit.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Entity {

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	public void onHitEntity(Entity target) {
		if (target.hurt(damageSources().generic(), 2.0F) && target instanceof LivingEntity living) {
			doPostHurtEffects(living);
		}
		discard();
	}

	protected void doPostHurtEffects(LivingEntity target) {
	}
}
