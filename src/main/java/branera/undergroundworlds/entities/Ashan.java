/*
 * Extends the skeleton so that each plain arrow it fires carries blindness, with the duration read
 * from the config at every shot. Other arrow kinds, and a setting of zero or less, leave the arrow
 * unchanged.
 */
package branera.undergroundworlds.entities;

import branera.undergroundworlds.config.ModConfig;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Skeleton variant that shoots arrows with a configurable blindness effect
public class Ashan extends Skeleton {

	public Ashan(EntityType<? extends Ashan> type, Level world) {
		super(type, world);
	}

	@Override
	@NotNull
	protected AbstractArrow getArrow(@NotNull ItemStack arrow, float velocity, @Nullable ItemStack weapon) {
		// The parent builds the arrow as usual. Only an Arrow instance gets the effect here, so
		// other arrow subclasses pass through untouched.
		var abstractArrow = super.getArrow(arrow, velocity, weapon);
		// A setting of 3 gives the arrow 60 ticks of blindness.
		if (ModConfig.ASHAN_BLINDNESS_TIME.get() > 0 && abstractArrow instanceof Arrow plainArrow) {
			// Blindness duration is configured in seconds, MobEffectInstance expects ticks
			plainArrow.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, ModConfig.ASHAN_BLINDNESS_TIME.get() * 20));
		}
		return abstractArrow;
	}

}
