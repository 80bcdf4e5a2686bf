/*
 * Extends the zombie with husk sounds and a blindness-on-hit attack, and removes several zombie
 * traits. It ignores sunlight, does not convert in water, never turns into a baby and rejects
 * blindness on itself. Blindness duration comes from config and applies only to bare-handed hits.
 */
package branera.undergroundworlds.entities;

import branera.undergroundworlds.config.ModConfig;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

// Zombie variant with husk sounds that blinds its target on hit and is immune to blindness
public class Wrapped extends Zombie {

	public Wrapped(EntityType<? extends Wrapped> type, Level world) {
		super(type, world);
	}

	@Override
	public boolean canBeAffected(MobEffectInstance effect) {
		// Immune to blindness
		if (effect.getEffect().equals(MobEffects.BLINDNESS)) {
			// Returning false refuses the effect, while every other effect is judged by the
			// parent.
			return false;
		}
		return super.canBeAffected(effect);
	}

	@Override
	protected boolean isSunSensitive() {
		// False keeps daylight from setting it on fire.
		return false;
	}

	@NotNull
	@Override
	protected SoundEvent getAmbientSound() {
		return SoundEvents.HUSK_AMBIENT;
	}

	@NotNull
	@Override
	protected SoundEvent getHurtSound(@NotNull DamageSource damageSource) {
		return SoundEvents.HUSK_HURT;
	}

	@NotNull
	@Override
	protected SoundEvent getDeathSound() {
		return SoundEvents.HUSK_DEATH;
	}

	@NotNull
	@Override
	protected SoundEvent getStepSound() {
		return SoundEvents.HUSK_STEP;
	}

	@Override
	public boolean doHurtTarget(@NotNull ServerLevel world, @NotNull Entity target) {
		boolean hurt = super.doHurtTarget(world, target);
		// Blindness is skipped when the setting is zero or less, the hit missed, an item is held
		// or the target is not living. A 4-second setting gives 80 ticks.
		if (ModConfig.WRAPPED_BLINDNESS_TIME.get() > 0 && hurt && this.getMainHandItem().isEmpty() && target instanceof LivingEntity livingEntity) {
			// Blindness duration is configured in seconds, MobEffectInstance expects ticks
			livingEntity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, ModConfig.WRAPPED_BLINDNESS_TIME.get() * 20), this);
		}
		return hurt;
	}

	@Override
	protected boolean convertsInWater() {
		// False stops the underwater conversion that zombies otherwise undergo.
		return false;
	}

	@Override
	// Never becomes a baby
	public void setBaby(boolean childZombie) {}

}
