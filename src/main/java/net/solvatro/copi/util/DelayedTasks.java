package net.solvatro.copi.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_3218;

/**
 * Server tasks run a number of ticks from now, so an effect can unfold over several ticks. The
 * server's own executor runs a task at once or before the next tick, never later.
 */
public class DelayedTasks {
    private record Task(class_3218 world, long dueTime, Runnable runnable) {}

    private static final List<Task> tasks = new ArrayList<>();

    /**
     * The task runs at the end of the server tick on which the world's time is delay ticks past
     * now. A delay of 0 runs it at the end of this tick.
     */
    public static void schedule(class_3218 world, int delay, Runnable runnable) {
        tasks.add(new Task(world, world.method_8510() + delay, runnable));
    }

    /**
     * Runs every task that is due, in the order they were scheduled. Called at the end of each
     * server tick.
     */
    public static void runDueTasks() {
        List<Task> due = new ArrayList<>();
        tasks.removeIf(task -> task.world().method_8510() >= task.dueTime() && due.add(task));
        due.forEach(task -> task.runnable().run());
    }
}
