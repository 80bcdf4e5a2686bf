package branera.undergroundworlds;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import branera.undergroundworlds.config.ModConfig;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class BlastProofTest {

    private final ServerLevel level = TestGame.level(Difficulty.NORMAL);

    @Test
    void templeToolSurvivesExplosion() {
        ItemEntity pickaxe = new ItemEntity(level, 0, 0, 0, new ItemStack(UndergroundWorlds.TEMPLE_PICKAXE.get()));
        assertFalse(pickaxe.hurt(level.damageSources().explosion(null, null), 10));
        assertFalse(pickaxe.isRemoved());
    }

    @Test
    void otherDamageOtherItemsAndTheOptionOffHurt() {
        assertHurt(UndergroundWorlds.TEMPLE_HOE.get(), level.damageSources().generic());
        assertHurt(Items.STONE, level.damageSources().explosion(null, null));
        ModConfig.CONFIG.put("underground_jungle.temple_tools.blast_proof", false);
        try {
            assertHurt(UndergroundWorlds.TEMPLE_SWORD.get(), level.damageSources().explosion(null, null));
        } finally {
            ModConfig.CONFIG.put("underground_jungle.temple_tools.blast_proof", true);
        }
    }

    private void assertHurt(Item item, DamageSource source) {
        ItemEntity entity = new ItemEntity(level, 0, 0, 0, new ItemStack(item));
        assertTrue(entity.hurt(source, 10));
        assertTrue(entity.isRemoved());
    }
}
