/*
 * Defines a flying hostile mob. The constructor sets flying movement and path costs,
 * createNavigation supplies a flying navigator whose paths end above non-air blocks, and
 * registerGoals wires melee, wandering and targeting. A successful hit rolls a per-difficulty
 * chance to poison. The inner wander goal drives idle flight through the shared navigation field.
 * Other overrides mute steps and ambient noise, borrow bee sounds and drop fall damage.
 */
package branera.undergroundworlds.entities;

import branera.undergroundworlds.config.ModConfig;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.util.AirAndWaterRandomPos;
import net.minecraft.world.entity.ai.util.HoverRandomPos;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.pathfinder.PathType;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Flying monster that may poison its target on hit
public class JungleBee extends Monster {

	public JungleBee(EntityType<? extends JungleBee> entityType, Level world) {
		super(entityType, world);
		// Flying movement replaces walking: 20 limits how fast it turns, and true lets it hover in
		// place.
		this.moveControl = new FlyingMoveControl(this, 20, true);
		// A malus of -1 makes fire, water, cocoa and fences impassable for pathing, while 16 makes
		// flying beside water costly but still allowed.
		this.setPathfindingMalus(PathType.DANGER_FIRE, -1.0F);
		this.setPathfindingMalus(PathType.WATER, -1.0F);
		this.setPathfindingMalus(PathType.WATER_BORDER, 16.0F);
		this.setPathfindingMalus(PathType.COCOA, -1.0F);
		this.setPathfindingMalus(PathType.FENCE, -1.0F);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes()
				.add(Attributes.MAX_HEALTH, 10.0)
				.add(Attributes.FLYING_SPEED, 0.6F)
				.add(Attributes.MOVEMENT_SPEED, 0.3F)
				.add(Attributes.ATTACK_DAMAGE, 2.0)
				.add(Attributes.FOLLOW_RANGE, 48.0);
	}

	public float getWalkTargetValue(@NotNull BlockPos pos, @NotNull LevelReader world) {
		// Air scores 10 and anything else scores 0, so random position searches favour open air.
		return world.getBlockState(pos).isAir() ? 10.0F : 0.0F;
	}

	protected void registerGoals() {
		// Lower numbers take priority, so a melee chase at speed 1.4 pre-empts idle wandering. The
		// true flag keeps the bee chasing a target it cannot see.
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.4, true));
		this.goalSelector.addGoal(8, new JungleBee.WanderGoal());
		this.goalSelector.addGoal(9, new FloatGoal(this));
		// Retaliating against whatever hurt it outranks seeking the nearest player, and that
		// player must be visible.
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public boolean doHurtTarget(@NotNull ServerLevel world, @NotNull Entity target) {
		if (super.doHurtTarget(world, target)) {
			// Poison duration is configured in seconds, MobEffectInstance expects ticks
			if (target instanceof LivingEntity livingTarget) {
				switch (world.getDifficulty()) {
					case EASY -> {
						// nextFloat returns a value in [0, 1), so a chance of 0.25 poisons about
						// one hit in four, 0 never poisons and 1 always does. A 5-second duration
						// gives 100 ticks.
						if (this.getRandom().nextFloat() < ModConfig.JUNGLE_BEE_POISON_CHANCE_EASY.get()) {
							livingTarget.addEffect(new MobEffectInstance(MobEffects.POISON, ModConfig.JUNGLE_BEE_POISON_TIME_EASY.get() * 20), this);
						}
					}
					case NORMAL -> {
						if (this.getRandom().nextFloat() < ModConfig.JUNGLE_BEE_POISON_CHANCE_NORMAL.get()) {
							livingTarget.addEffect(new MobEffectInstance(MobEffects.POISON, ModConfig.JUNGLE_BEE_POISON_TIME_NORMAL.get() * 20), this);
						}
					}
					case HARD -> {
						if (this.getRandom().nextFloat() < ModConfig.JUNGLE_BEE_POISON_CHANCE_HARD.get()) {
							livingTarget.addEffect(new MobEffectInstance(MobEffects.POISON, ModConfig.JUNGLE_BEE_POISON_TIME_HARD.get() * 20), this);
						}
					}
				}
			}
			return true;
		}
		return false;
	}

	@NotNull
	protected PathNavigation createNavigation(@NotNull Level world) {
		FlyingPathNavigation flyingNavigation = new FlyingPathNavigation(this, world) {
			public boolean isStableDestination(BlockPos pos) {
				// A destination counts as stable only when the block below it is not air.
				return !this.level.getBlockState(pos.below()).isAir();
			}
		};
		// The bee cannot path through doors or plan to float on liquids.
		flyingNavigation.setCanOpenDoors(false);
		flyingNavigation.setCanFloat(false);
		return flyingNavigation;
	}

	protected void playStepSound(@NotNull BlockPos pos, @NotNull BlockState state) {}

	@Nullable
	@Override
	protected SoundEvent getAmbientSound() {
		return null;
	}

	@NotNull
	@Override
	protected SoundEvent getHurtSound(@NotNull DamageSource damageSource) {
		return SoundEvents.BEE_HURT;
	}

	@NotNull
	@Override
	protected SoundEvent getDeathSound() {
		return SoundEvents.BEE_DEATH;
	}

	@Override
	protected float getSoundVolume() {
		return 0.4F;
	}

	/**
	 * Left empty so falling never adds fall damage.
	 */
	protected void checkFallDamage(double y, boolean onGround, @NotNull BlockState state, @NotNull BlockPos pos) {}

	protected void jumpInLiquid(@NotNull TagKey<Fluid> fluidTag) {
		// Gives a slight upward push of 0.01 instead of the parent's liquid jump.
		this.setDeltaMovement(this.getDeltaMovement().add(0.0D, 0.01D, 0.0D));
	}

	@NotNull
	public Vec3 getLeashOffset() {
		// Attaches the leash at half eye height, offset along z by a fifth of the hitbox width.
		return new Vec3(0.0D, 0.5 * this.getEyeHeight(), this.getBbWidth() * 0.2);
	}

	// Flies to a random nearby position when idle
	private class WanderGoal extends Goal {

		private WanderGoal() {
			// The MOVE flag keeps this goal from running alongside other goals that claim
			// movement.
			this.setFlags(EnumSet.of(Goal.Flag.MOVE));
		}

		public boolean canUse() {
			// Starts only when the current path is finished, and then on about one check in ten.
			return JungleBee.this.navigation.isDone() && JungleBee.this.random.nextInt(10) == 0;
		}

		public boolean canContinueToUse() {
			// If start found no position, no path is in progress, so the goal ends at once.
			return JungleBee.this.navigation.isInProgress();
		}

		public void start() {
			Vec3 vec3 = this.findPos();
			if (vec3 != null) {
				JungleBee.this.navigation.moveTo(JungleBee.this.navigation.createPath(BlockPos.containing(vec3), 1), 1.0D);
			}
		}

		@Nullable
		private Vec3 findPos() {
			Vec3 view = JungleBee.this.getViewVector(0.0F);
			// First tries a hover spot within 8 blocks horizontally and 7 vertically, inside a π/2
			// angle around the facing direction. If that fails, it falls back to an air-or-water
			// position, which may also be null.
			Vec3 hoverPos = HoverRandomPos.getPos(JungleBee.this, 8, 7, view.x, view.z, ((float)Math.PI / 2F), 3, 1);
			return hoverPos != null ? hoverPos : AirAndWaterRandomPos.getPos(JungleBee.this, 8, 4, -2, view.x, view.z, Math.PI / 2);
		}
	}

}
