// Stand-in for Minecraft's ItemEntity: an item stack on the ground, removed once its 5 health are gone.
package net.minecraft.world.entity.item;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {

	private final ItemStack item;
	private int health = 5;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		super(EntityType.ITEM, level);
		this.item = item;
		setPos(x, y, z);
	}

	public ItemStack getItem() {
		return item;
	}

	/**
	 * Unlike the game, no stack is spared for resisting the source, such as nether stars.
	 */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (isInvulnerableTo(source)) {
			return false;
		}
		health = (int) (health - amount);
		if (health <= 0) {
			discard();
		}
		return true;
	}
}
