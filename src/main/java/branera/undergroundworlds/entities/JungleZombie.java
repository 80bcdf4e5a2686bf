/*
 * Extends the zombie so that a bare-handed hit can poison a living target, using a configured
 * chance and duration. Its canBeAffected override refuses poison on the zombie itself.
 */
package branera.undergroundworlds.entities;

import branera.undergroundworlds.config.ModConfig;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

// Zombie variant that poisons its target on hit and is immune to poison
public class JungleZombie extends Zombie {

	public JungleZombie(EntityType<? extends JungleZombie> type, Level world) {
		super(type, world);
	}

	@Override
	public boolean canBeAffected(MobEffectInstance effect) {
		// Immune to poison
		if (effect.getEffect().equals(MobEffects.POISON)) {
			// Returning false rejects the effect, while every other effect follows the parent's
			// rules.
			return false;
		}
		return super.canBeAffected(effect);
	}

	@Override
	public boolean doHurtTarget(@NotNull ServerLevel world, @NotNull Entity target) {
		boolean hurt = super.doHurtTarget(world, target);
		// All four checks must pass: the hit landed, the roll beat the chance, the main hand is
		// empty and the target is living. With a chance of 0.3, a roll of 0.2 poisons and 0.5 does
		// not. A 6-second duration gives 120 ticks.
		if (hurt && this.getRandom().nextFloat() < ModConfig.JUNGLE_ZOMBIE_POISON_CHANCE.get() && this.getMainHandItem().isEmpty() && target instanceof LivingEntity livingEntity) {
			// Poison duration is configured in seconds, MobEffectInstance expects ticks
			livingEntity.addEffect(new MobEffectInstance(MobEffects.POISON, ModConfig.JUNGLE_ZOMBIE_POISON_TIME.get() * 20), this);
		}
		return hurt;
	}

}
