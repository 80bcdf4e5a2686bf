// Stand-in for Minecraft's Entity: a thing in a level with a position, movement, frozen ticks and fire.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {

	protected final RandomSource random = RandomSource.create();
	private final EntityType<?> type;
	private final Level level;
	private Vec3 position = new Vec3(0, 0, 0);
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private float yRot;
	private int ticksFrozen;
	private int remainingFireTicks;
	private boolean invulnerable;
	private boolean removed;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public RandomSource getRandom() {
		return random;
	}

	public DamageSources damageSources() {
		return level.damageSources();
	}

	/**
	 * Does nothing here, while the game's Entity.tick runs the base tick, such as fire, water and
	 * freezing.
	 */
	public void tick() {
	}

	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
	}

	public Vec3 position() {
		return position;
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(position);
	}

	public double distanceToSqr(Entity other) {
		double dx = position.x - other.position.x, dy = position.y - other.position.y, dz = position.z - other.position.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	/**
	 * Ignores pitch and partialTicks, so the vector is always level, while the game's version also
	 * uses xRot.
	 */
	public Vec3 getViewVector(float partialTicks) {
		double yaw = Math.toRadians(yRot);
		return new Vec3(-Math.sin(yaw), 0, Math.cos(yaw));
	}

	public float getBbWidth() {
		return type.getWidth();
	}

	public float getEyeHeight() {
		return type.getHeight() * 0.85F;
	}

	public boolean isInWater() {
		return level.getBlockState(blockPosition()).is(Blocks.WATER);
	}

	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	/**
	 * Only the flag counts here, while the game's check also covers removed entities and damage
	 * types that bypass invulnerability.
	 */
	public boolean isInvulnerableTo(DamageSource source) {
		return invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public boolean canFreeze() {
		return true;
	}

	public int getTicksFrozen() {
		return ticksFrozen;
	}

	public void setTicksFrozen(int ticksFrozen) {
		this.ticksFrozen = ticksFrozen;
	}

	public void setRemainingFireTicks(int remainingFireTicks) {
		this.remainingFireTicks = remainingFireTicks;
	}

	public boolean isOnFire() {
		return remainingFireTicks > 0;
	}

	public void playSound(SoundEvent sound, float volume, float pitch) {
		level.playSound(this, sound, volume, pitch);
	}

	public boolean isAlive() {
		return !removed;
	}

	public void discard() {
		removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}
}
