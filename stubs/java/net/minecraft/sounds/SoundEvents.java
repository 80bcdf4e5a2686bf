// Stand-in for Minecraft's SoundEvents: the sounds that the mobs here play.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {

	public static final SoundEvent GENERIC_HURT = sound("entity.generic.hurt");
	public static final SoundEvent GENERIC_DEATH = sound("entity.generic.death");
	public static final SoundEvent ZOMBIE_STEP = sound("entity.zombie.step");
	public static final SoundEvent HUSK_AMBIENT = sound("entity.husk.ambient");
	public static final SoundEvent HUSK_HURT = sound("entity.husk.hurt");
	public static final SoundEvent HUSK_DEATH = sound("entity.husk.death");
	public static final SoundEvent HUSK_STEP = sound("entity.husk.step");
	public static final SoundEvent BEE_HURT = sound("entity.bee.hurt");
	public static final SoundEvent BEE_DEATH = sound("entity.bee.death");

	/**
	 * The event is not registered anywhere, unlike the game's SoundEvents, which registers each
	 * event.
	 */
	private static SoundEvent sound(String name) {
		return new SoundEvent(ResourceLocation.withDefaultNamespace(name));
	}
}
