/*
 * Checks that ContextInjectionUtils fills @Inject fields from an Eclipse context in its
 * single-object, mapping-function and list forms, and how the list form fails on a null element.
 */
package pl.edu.agh.seeker.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import jakarta.inject.Inject;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.e4.core.contexts.EclipseContextFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.junit.jupiter.api.Test;

class ContextInjectionUtilsTest
{
    static class Target
    {
        @Inject
        String name;
    }

    @Test
    void fillsInjectFieldsFromTheContext()
    {
        IEclipseContext context = EclipseContextFactory.create();
        context.set(String.class, "seeker");

        assertEquals("seeker", ContextInjectionUtils.injected(context, new Target()).name);
        // The one-argument form returns a function, so it can be passed straight to Stream.map.
        List<Target> mapped = Stream.of(new Target(), new Target())
                                    .map(ContextInjectionUtils.injected(context))
                                    .collect(Collectors.toList());
        mapped.forEach((target) -> assertEquals("seeker", target.name));
        List<Target> items = List.of(new Target(), new Target());
        // The list form injects each element in place and returns the very list it was given.
        assertSame(items, ContextInjectionUtils.injected(context, items));
        items.forEach((target) -> assertEquals("seeker", target.name));
    }

    @Test
    void nullElementThrowsAfterTheOnesBeforeIt()
    {
        IEclipseContext context = EclipseContextFactory.create();
        context.set(String.class, "seeker");
        Target first = new Target();

        // Elements are handled in order, so the first one is already filled when the null one
        // throws.
        assertThrows(NullPointerException.class, () -> ContextInjectionUtils.injected(context, Arrays.asList(first, null)));
        assertEquals("seeker", first.name);
    }
}
