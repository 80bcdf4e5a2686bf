// Stand-in for Minecraft's GoalSelector: starts the usable goals by priority, each while its flags are free.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoalSelector {

	private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();
	private final Set<Goal> running = new HashSet<>();

	public void addGoal(int priority, Goal goal) {
		goals.add(Map.entry(priority, goal));
		goals.sort(Map.Entry.comparingByKey());
	}

	public void tick() {
		running.removeIf(goal -> !goal.canContinueToUse());
		EnumSet<Goal.Flag> taken = EnumSet.noneOf(Goal.Flag.class);
		running.forEach(goal -> taken.addAll(goal.getFlags()));
		for (Map.Entry<Integer, Goal> entry : goals) {
			Goal goal = entry.getValue();
			// Goals start only into free flags, while Minecraft also lets a better-priority goal
			// interrupt a running one that holds its flags.
			if (!running.contains(goal) && Collections.disjoint(taken, goal.getFlags()) && goal.canUse()) {
				running.add(goal);
				taken.addAll(goal.getFlags());
				goal.start();
			}
		}
	}
}
