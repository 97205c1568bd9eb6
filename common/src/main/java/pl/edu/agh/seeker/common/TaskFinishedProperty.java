/*
 * One-way completion flag that holds callbacks until the task is marked finished. The lock guards
 * the flag and the pending list together, so a callback added by whenFinished is either queued
 * before markFinished drains the list or sees the flag already set and runs at once. Each callback
 * therefore runs exactly once, on the thread that marks or registers it. The and combinator builds
 * a flag that finishes once both inputs have.
 */
package pl.edu.agh.seeker.common;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class TaskFinishedProperty {

    /**
     * The instance initializer marks this shared flag finished when it is built, so any
     * whenFinished action on it runs immediately.
     */
    public static final TaskFinishedProperty FINISHED = new TaskFinishedProperty() {{
        markFinished();
    }};

    private final Lock propertyLock = new ReentrantLock();
    private final List<Runnable> afterFinishTasks = Lists.newLinkedList();

    /**
     * Volatile, so isFinished can read the flag without taking the lock.
     */
    private volatile boolean taskFinished = false;

    /**
     * Each input registers a check on the other, and whichever finishes second marks the result.
     * If both finish at the same moment, both checks may call markFinished; the second call finds
     * the list already drained and runs nothing more.
     */
    public static TaskFinishedProperty and(TaskFinishedProperty property1, TaskFinishedProperty property2) {
        TaskFinishedProperty result = new TaskFinishedProperty();

        property1.whenFinished(() -> {
            if (property2.isFinished()) {
                result.markFinished();
            }
        });

        property2.whenFinished(() -> {
            if (property1.isFinished()) {
                result.markFinished();
            }
        });

        return result;
    }

    public void markFinished() {
        List<Runnable> afterFinishTasksToRun = Lists.newLinkedList();
        propertyLock.lock();
        try {
            taskFinished = true;
            // Callbacks are copied and the list is cleared under the lock, so a second
            // markFinished call cannot run them again.
            afterFinishTasksToRun.addAll(afterFinishTasks);
            afterFinishTasks.clear();
        } finally {
            propertyLock.unlock();
        }

        // Callbacks run after the lock is released, so other threads are not blocked while
        // arbitrary callback code runs.
        afterFinishTasksToRun.forEach(Runnable::run);
    }

    public boolean isFinished() {
        return taskFinished;
    }

    public void whenFinished(Runnable action) {
        boolean runImmediately = false;
        propertyLock.lock();
        try {
            runImmediately = taskFinished;
            if (!taskFinished) {
                afterFinishTasks.add(action);
            }
        } finally {
            propertyLock.unlock();
        }
        if (runImmediately) {
            action.run();
        }
    }

}
