// Stand-in for Minecraft's Skeleton: its ranged attack shoots the arrow that getArrow makes.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class Skeleton extends Monster {

	public Skeleton(EntityType<? extends Skeleton> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return createMonsterAttributes().add(Attributes.MOVEMENT_SPEED, 0.25);
	}

	public void performRangedAttack(LivingEntity target, float velocity) {
		// target and velocity go unused, while Minecraft aims the arrow at the target and shoots
		// it.
		AbstractArrow arrow = getArrow(new ItemStack(Items.ARROW), velocity, getMainHandItem());
		level().addFreshEntity(arrow);
	}

	protected AbstractArrow getArrow(ItemStack arrow, float velocity, @Nullable ItemStack weapon) {
		return new Arrow(level());
	}
}
