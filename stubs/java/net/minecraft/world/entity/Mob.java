// Stand-in for Minecraft's Mob: goals, navigation, a target and melee attacks, run on each tick.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;

import org.jetbrains.annotations.Nullable;

public abstract class Mob extends LivingEntity {

	protected final GoalSelector goalSelector = new GoalSelector();
	protected final GoalSelector targetSelector = new GoalSelector();
	protected PathNavigation navigation;
	protected MoveControl moveControl;
	@Nullable
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		moveControl = new MoveControl(this);
		navigation = createNavigation(level);
		registerGoals();
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0);
	}

	protected void registerGoals() {
	}

	protected PathNavigation createNavigation(Level level) {
		return new PathNavigation(this, level);
	}

	public PathNavigation getNavigation() {
		return navigation;
	}

	// Paths here are straight lines, so no path type costs more than another
	public void setPathfindingMalus(PathType type, float malus) {
	}

	public float getWalkTargetValue(BlockPos pos, LevelReader level) {
		return 0.0F;
	}

	@Nullable
	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(@Nullable LivingEntity target) {
		this.target = target;
	}

	/**
	 * Hits with the attack damage attribute; the target decides whether the hit lands.
	 */
	public boolean doHurtTarget(ServerLevel level, Entity target) {
		// Only the damage is dealt here, while Minecraft's doHurtTarget also applies knockback and
		// weapon effects on a landed hit.
		return target.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
	}

	@Nullable
	protected SoundEvent getAmbientSound() {
		return null;
	}

	public void playAmbientSound() {
		SoundEvent sound = getAmbientSound();
		if (sound != null) {
			playSound(sound, getSoundVolume(), 1.0F);
		}
	}

	@Override
	public void tick() {
		super.tick();
		// Both selectors run on every entity tick here, whereas Minecraft runs them from the
		// server-side AI step.
		targetSelector.tick();
		goalSelector.tick();
	}
}
