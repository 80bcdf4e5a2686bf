/*
 * Spawns the mod's mobs into fresh levels and checks what their hits, effects, sounds and ticking
 * do to players and other mobs. Difficulty belongs to the level, so the poison test builds one
 * level per difficulty. Config values changed for a test go into the shared ModConfig.CONFIG and
 * are put back in finally. The poison helper reads 0 when the target has no poison effect at all.
 */
package branera.undergroundworlds;

import static org.junit.jupiter.api.Assertions.*;

import branera.undergroundworlds.config.ModConfig;
import branera.undergroundworlds.entities.FrozenZombie;
import branera.undergroundworlds.entities.IcyCreeper;
import branera.undergroundworlds.entities.JungleBee;
import branera.undergroundworlds.entities.JungleZombie;
import branera.undergroundworlds.entities.Wrapped;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class MobsTest {

    private final ServerLevel level = TestGame.level(Difficulty.NORMAL);
    /**
     * The usual target of the hits, living in this test's own level.
     */
    private final Player player = new Player(level);

    @Test
    void ashanArrowBlinds() {
        // Shooting adds the arrow to the level right after the Ashan, which is why the next line
        // takes entity 1.
        TestGame.spawn(UndergroundWorlds.ASHAN, level).performRangedAttack(player, 1.0F);
        ((AbstractArrow) level.getAllEntities().get(1)).onHitEntity(player);
        // One arrow hit must give exactly 100 ticks of blindness.
        assertEquals(100, player.getEffect(MobEffects.BLINDNESS).getDuration());
    }

    @Test
    void recluseAndBeePoisonByDifficulty() {
        // Poison ticks of the black recluse and the bee, whose chance on easy is 0
        int[][] ticks = {{0, 0}, {100, 0}, {200, 200}, {400, 400}};
        // The rows follow Difficulty's ordinal order (peaceful, easy, normal, hard); on hard, for
        // example, both mobs give 400 ticks.
        for (Difficulty difficulty : Difficulty.values()) {
            // A new level for each difficulty, since the difficulty is taken from the level.
            ServerLevel world = TestGame.level(difficulty);
            Player spiderTarget = new Player(world);
            // Separate targets, so one mob's poison is never counted for the other.
            Player beeTarget = new Player(world);
            TestGame.spawn(UndergroundWorlds.BLACK_RECLUSE, world).doHurtTarget(world, spiderTarget);
            TestGame.spawn(UndergroundWorlds.JUNGLE_BEE, world).doHurtTarget(world, beeTarget);
            // The difficulty's name labels any failure.
            assertArrayEquals(ticks[difficulty.ordinal()], new int[] {poison(spiderTarget), poison(beeTarget)}, difficulty.name());
        }
    }

    @Test
    void zeroTimeOrMissedHitGivesNoPoison() {
        // With a normal-difficulty poison time of 0, the hit must still land and report true.
        ModConfig.CONFIG.put("spider_caves.black_recluse.poison_time_normal", 0);
        try {
            assertTrue(TestGame.spawn(UndergroundWorlds.BLACK_RECLUSE, level).doHurtTarget(level, player));
        } finally {
            // Restores the value the other tests rely on.
            ModConfig.CONFIG.put("spider_caves.black_recluse.poison_time_normal", 10);
        }
        // An invulnerable player makes the bee's hit fail, so it returns false and adds no poison.
        player.setInvulnerable(true);
        assertFalse(TestGame.spawn(UndergroundWorlds.JUNGLE_BEE, level).doHurtTarget(level, player));
        assertEquals(0, poison(player));
    }

    @Test
    void frozenZombieFreezesUnarmedWhatCanFreezeUpToTheCap() {
        FrozenZombie zombie = TestGame.spawn(UndergroundWorlds.FROZEN_ZOMBIE, level);
        // A second frozen zombie as a target, which must take no freezing.
        FrozenZombie target = TestGame.spawn(UndergroundWorlds.FROZEN_ZOMBIE, level);
        zombie.doHurtTarget(level, player);
        zombie.doHurtTarget(level, target);
        // One hit freezes the player for 100 ticks and the other zombie for none.
        assertEquals(List.of(100, 0), List.of(player.getTicksFrozen(), target.getTicksFrozen()));
        // From 390, one more hit of 100 would reach 490, but the test expects the count to stop at
        // 400.
        player.setTicksFrozen(390);
        zombie.doHurtTarget(level, player);
        assertEquals(400, player.getTicksFrozen());
        // Once the zombie holds a weapon, its hit must no longer freeze.
        zombie.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(UndergroundWorlds.TEMPLE_SWORD.get()));
        player.setTicksFrozen(0);
        zombie.doHurtTarget(level, player);
        assertEquals(0, player.getTicksFrozen());
    }

    @Test
    void icyCreeperIsItsOwnCreeper() {
        // The factory must build the mod's own IcyCreeper class, not a plain Creeper.
        assertInstanceOf(IcyCreeper.class, TestGame.spawn(UndergroundWorlds.ICY_CREEPER, level));
    }

    @Test
    void jungleBeeSpawnsWithItsAttributesBuzzesAndWanders() {
        JungleBee bee = TestGame.spawn(UndergroundWorlds.JUNGLE_BEE, level);
        // Health 10 and flying speed 0.6 come from JungleBee.createAttributes, the only mob here
        // with its own attribute set.
        assertEquals(10, bee.getHealth());
        assertEquals(0.6, bee.getAttributeValue(Attributes.FLYING_SPEED), 1e-6);
        bee.playAmbientSound();
        bee.hurt(level.damageSources().generic(), 1);
        // The test expects exactly one sound after both calls, the bee's hurt sound, so the
        // ambient call must play none.
        assertEquals(List.of(SoundEvents.BEE_HURT), level.getPlayedSounds());
        // Ticks until navigation has a path, giving up after 200 ticks.
        for (int i = 0; i < 200 && bee.getNavigation().isDone(); i++) {
            bee.tick();
        }
        // Wandering, it heads for air within 8 blocks
        BlockPos target = bee.getNavigation().getPath().getTarget();
        // target::toString builds the failure message only when the check fails.
        assertTrue(level.getBlockState(target).isAir() && Math.abs(target.x()) <= 8 && Math.abs(target.z()) <= 8, target::toString);
    }

    @Test
    void wrappedBlindsAndLivesLikeAHusk() {
        Wrapped wrapped = TestGame.spawn(UndergroundWorlds.WRAPPED, level);
        JungleZombie zombie = TestGame.spawn(UndergroundWorlds.JUNGLE_ZOMBIE, level);
        // The wrapped's hit must land and blind for 100 ticks, the same as the Ashan's arrow.
        assertTrue(wrapped.doHurtTarget(level, player));
        assertEquals(100, player.getEffect(MobEffects.BLINDNESS).getDuration());
        // It takes no blindness, and the jungle zombie no poison
        assertFalse(wrapped.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 1), null) || zombie.addEffect(new MobEffectInstance(MobEffects.POISON, 1), null));
        // The jungle zombie still accepts blindness; only poison is refused.
        assertTrue(zombie.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 1), null));
        wrapped.playAmbientSound();
        // Its ambient sound is the husk's, expected at index 1, after the one sound already played
        // in this level.
        assertEquals(SoundEvents.HUSK_AMBIENT, level.getPlayedSounds().get(1));
        wrapped.setBaby(true);
        // setBaby(true) must leave it an adult.
        assertFalse(wrapped.isBaby());
        // Both stand in water in daylight: the zombie burns and starts to drown, the wrapped doesn't
        level.setBlock(BlockPos.ZERO, Blocks.WATER.defaultBlockState(), 2);
        // 600 ticks in water in daylight, after which the zombie must be burning and converting.
        for (int i = 0; i < 600; i++) {
            wrapped.tick();
            zombie.tick();
        }
        assertTrue(zombie.isOnFire() && zombie.isUnderWaterConverting());
        assertFalse(wrapped.isOnFire() || wrapped.isUnderWaterConverting());
    }

    private static int poison(Player target) {
        // A missing poison effect counts as 0 ticks instead of giving a null.
        return target.getEffect(MobEffects.POISON) == null ? 0 : target.getEffect(MobEffects.POISON).getDuration();
    }
}
