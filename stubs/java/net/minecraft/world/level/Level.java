// Stand-in for Minecraft's Level: blocks with their block entities, entities, difficulty, daylight and the sounds played.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public abstract class Level implements LevelReader {

	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final List<SoundEvent> playedSounds = new ArrayList<>();
	private final DamageSources damageSources = new DamageSources();
	private final Difficulty difficulty;

	protected Level(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// flags are ignored here, while Minecraft uses them to choose neighbour updates and client
		// sync.
		blocks.put(pos, state);
		blockEntities.remove(pos);
		BlockEntity blockEntity = state.getBlock() instanceof EntityBlock entityBlock ? entityBlock.newBlockEntity(pos, state) : null;
		if (blockEntity != null) {
			blockEntities.put(pos, blockEntity);
		}
		return true;
	}

	@Nullable
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public boolean addFreshEntity(Entity entity) {
		// This always gives true and keeps duplicates, unlike Minecraft, which rejects an entity
		// whose UUID is already in the level.
		return entities.add(entity);
	}

	public List<Entity> getAllEntities() {
		return entities;
	}

	public Difficulty getDifficulty() {
		return difficulty;
	}

	// The stand-in's sun never sets
	public boolean isDay() {
		return true;
	}

	public DamageSources damageSources() {
		return damageSources;
	}

	public void playSound(Entity source, SoundEvent sound, float volume, float pitch) {
		playedSounds.add(sound);
	}

	public List<SoundEvent> getPlayedSounds() {
		return playedSounds;
	}
}
