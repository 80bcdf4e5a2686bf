/*
 * Fabric's entry point. It runs the common registrations through UndergroundWorlds.init() and then
 * gives each of the seven mob types a default attribute set, so that living instances of them can
 * be built.
 */
package branera.undergroundworlds.fabric;

import branera.undergroundworlds.UndergroundWorlds;
import branera.undergroundworlds.entities.JungleBee;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Zombie;

public class UndergroundWorldsFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        // Triggers the registrations explicitly, ahead of the .get() calls below that read the
        // registered types.
        UndergroundWorlds.init();
        // The bee has its own attributes, the others those of the game's mob they build on
        FabricDefaultAttributeRegistry.register(UndergroundWorlds.ASHAN.get(), Skeleton.createAttributes());
        FabricDefaultAttributeRegistry.register(UndergroundWorlds.BLACK_RECLUSE.get(), Spider.createAttributes());
        // Three types share the zombie's attribute set: the frozen zombie here, and the jungle
        // zombie and wrapped below.
        FabricDefaultAttributeRegistry.register(UndergroundWorlds.FROZEN_ZOMBIE.get(), Zombie.createAttributes());
        FabricDefaultAttributeRegistry.register(UndergroundWorlds.ICY_CREEPER.get(), Creeper.createAttributes());
        FabricDefaultAttributeRegistry.register(UndergroundWorlds.JUNGLE_BEE.get(), JungleBee.createAttributes());
        FabricDefaultAttributeRegistry.register(UndergroundWorlds.JUNGLE_ZOMBIE.get(), Zombie.createAttributes());
        FabricDefaultAttributeRegistry.register(UndergroundWorlds.WRAPPED.get(), Zombie.createAttributes());
    }
}
