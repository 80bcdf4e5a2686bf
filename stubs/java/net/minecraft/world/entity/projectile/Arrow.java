// Stand-in for Minecraft's Arrow: carries effects to what it hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import java.util.ArrayList;
import java.util.List;

public class Arrow extends AbstractArrow {

	private final List<MobEffectInstance> effects = new ArrayList<>();

	public Arrow(Level level) {
		super(EntityType.ARROW, level);
	}

	public void addEffect(MobEffectInstance effect) {
		effects.add(effect);
	}

	/**
	 * The arrow is the source here; the game gives its shooter.
	 */
	@Override
	protected void doPostHurtEffects(LivingEntity target) {
		effects.forEach(effect -> target.addEffect(effect, this));
	}
}
