/*
 * Checks TaskValidProperty: while valid, ifValid runs a Runnable or returns a supplier's value in
 * an Optional; after invalidate it does neither.
 */
package pl.edu.agh.seeker.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class TaskValidPropertyTest
{
    @Test
    void ifValidRunsUntilInvalidated()
    {
        TaskValidProperty property = new TaskValidProperty();
        AtomicInteger runs = new AtomicInteger();
        Runnable action = runs::incrementAndGet;

        property.ifValid(action);
        assertEquals(Optional.of("x"), property.ifValid(() -> "x"));
        property.invalidate();
        property.ifValid(action);
        // runs stays at 1 because only the ifValid call made before invalidate executed the
        // action.
        assertEquals(Optional.empty(), property.ifValid(() -> "x"));
        assertEquals(1, runs.get());
    }

    @Test
    void alwaysValidCannotBeInvalidated()
    {
        // ALWAYS_VALID rejects invalidate with UnsupportedOperationException and keeps supplying
        // values.
        assertThrows(UnsupportedOperationException.class, TaskValidProperty.ALWAYS_VALID::invalidate);
        assertEquals(Optional.of("x"), TaskValidProperty.ALWAYS_VALID.ifValid(() -> "x"));
    }
}
