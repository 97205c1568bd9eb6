/*
 * Checks TaskFinishedProperty: actions registered before markFinished wait for it and run once,
 * actions registered afterwards run at once, and and() combines two properties.
 */
package pl.edu.agh.seeker.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class TaskFinishedPropertyTest
{
    @Test
    void actionsWaitForMarkFinishedAndRunOnce()
    {
        TaskFinishedProperty property = new TaskFinishedProperty();
        AtomicInteger runs = new AtomicInteger();

        property.whenFinished(runs::incrementAndGet);
        assertEquals(0, runs.get());
        property.markFinished();
        // A second markFinished does not rerun the action already executed.
        property.markFinished();
        assertEquals(1, runs.get());
        property.whenFinished(runs::incrementAndGet);
        assertEquals(2, runs.get());
        // FINISHED starts out finished, so its action runs during the whenFinished call itself.
        TaskFinishedProperty.FINISHED.whenFinished(runs::incrementAndGet);
        assertEquals(3, runs.get());
    }

    @Test
    void andFinishesOnlyWhenBothHave()
    {
        TaskFinishedProperty first = new TaskFinishedProperty();
        TaskFinishedProperty second = new TaskFinishedProperty();
        TaskFinishedProperty both = TaskFinishedProperty.and(first, second);

        // Finishing only the second leaves the combination unfinished, so the order of completion
        // does not matter.
        second.markFinished();
        assertFalse(both.isFinished());
        first.markFinished();
        assertTrue(both.isFinished());
    }
}
