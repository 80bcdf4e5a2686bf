/*
 * Extends the spider so that each successful melee hit also poisons a living target. The duration
 * is picked from three config values by world difficulty, and the parent's hit result is returned
 * unchanged.
 */
package branera.undergroundworlds.entities;

import branera.undergroundworlds.config.ModConfig;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

// Spider variant that poisons its target on hit
public class BlackRecluse extends Spider {

	public BlackRecluse(EntityType<? extends BlackRecluse> type, Level world) {
		super(type, world);
	}

	@Override
	public boolean doHurtTarget(@NotNull ServerLevel world, @NotNull Entity target) {
		// Poison is applied only after the parent confirms the hit landed. A failed attack returns
		// false with no effect.
		if (super.doHurtTarget(world, target)) {
			// Poison duration is configured in seconds, MobEffectInstance expects ticks
			if (target instanceof LivingEntity livingTarget) {
				// Any other difficulty, such as peaceful, matches no case and adds no poison.
				switch (world.getDifficulty()) {
					case EASY -> {
						// A setting of zero or less turns poison off for that difficulty. A
						// setting of 10 gives 200 ticks, and the spider is recorded as the
						// effect's source.
						if (ModConfig.BLACK_RECLUSE_POISON_TIME_EASY.get() > 0) {
							livingTarget.addEffect(new MobEffectInstance(MobEffects.POISON, ModConfig.BLACK_RECLUSE_POISON_TIME_EASY.get() * 20), this);
						}
					}
					case NORMAL -> {
						if (ModConfig.BLACK_RECLUSE_POISON_TIME_NORMAL.get() > 0) {
							livingTarget.addEffect(new MobEffectInstance(MobEffects.POISON, ModConfig.BLACK_RECLUSE_POISON_TIME_NORMAL.get() * 20), this);
						}
					}
					case HARD -> {
						if (ModConfig.BLACK_RECLUSE_POISON_TIME_HARD.get() > 0) {
							livingTarget.addEffect(new MobEffectInstance(MobEffects.POISON, ModConfig.BLACK_RECLUSE_POISON_TIME_HARD.get() * 20), this);
						}
					}
				}
			}
			// The result is still true when the target is not living.
			return true;
		}
		return false;
	}

}
