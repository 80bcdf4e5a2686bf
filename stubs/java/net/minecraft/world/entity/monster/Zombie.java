// Stand-in for Minecraft's Zombie: burns in daylight, starts turning into a drowned after 600 ticks under water, may be a baby.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {

	private boolean baby;
	private int inWaterTime;
	private int conversionTime = -1;

	public Zombie(EntityType<? extends Zombie> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return createMonsterAttributes().add(Attributes.FOLLOW_RANGE, 35.0).add(Attributes.MOVEMENT_SPEED, 0.23F).add(Attributes.ATTACK_DAMAGE, 3.0);
	}

	public boolean isBaby() {
		return baby;
	}

	public void setBaby(boolean baby) {
		this.baby = baby;
	}

	protected boolean isSunSensitive() {
		return true;
	}

	protected boolean convertsInWater() {
		return true;
	}

	public boolean isUnderWaterConverting() {
		return conversionTime > 0;
	}

	@Override
	public void tick() {
		super.tick();
		if (convertsInWater() && !isUnderWaterConverting()) {
			inWaterTime = isInWater() ? inWaterTime + 1 : 0;
			if (inWaterTime >= 600) {
				conversionTime = 300;
			}
		}
		// Burns whenever it is day, while Minecraft also needs open sky, no rain and no helmet.
		if (isSunSensitive() && level().isDay()) {
			setRemainingFireTicks(160);
		}
	}

	protected SoundEvent getStepSound() {
		return SoundEvents.ZOMBIE_STEP;
	}
}
