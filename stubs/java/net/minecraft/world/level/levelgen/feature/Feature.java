// Stand-in for Minecraft's Feature: places something at a spot, configured by what its codec reads.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {

    private final Codec<FC> codec;

    public Feature(Codec<FC> codec) {
        this.codec = codec;
    }

    public Codec<FC> configCodec() {
        return codec;
    }

    public abstract boolean place(FeaturePlaceContext<FC> context);
}
