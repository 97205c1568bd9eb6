/*
 * Runs Eclipse e4 injection from a context into one object or into each item of an Iterable,
 * returning the input so calls chain; a UnaryOperator form suits stream pipelines.
 */
package pl.edu.agh.seeker.common;

import com.google.common.base.Preconditions;

import java.util.function.UnaryOperator;

import org.eclipse.e4.core.contexts.ContextInjectionFactory;
import org.eclipse.e4.core.contexts.IEclipseContext;

public final class ContextInjectionUtils
{
    private ContextInjectionUtils()
    {
        throw new UnsupportedOperationException();
    }

    public static <T> T injected(IEclipseContext context, T object)
    {
        ContextInjectionFactory.inject(Preconditions.checkNotNull(object), Preconditions.checkNotNull(context));
        return object;
    }

    public static <T> UnaryOperator<T> injected(IEclipseContext context)
    {
        return (object) -> injected(context, object);
    }

    /**
     * Java picks this overload for any Iterable argument, so a list gets its elements injected,
     * not the list itself; a null item throws only after earlier items were injected.
     */
    public static <T extends Iterable<?>> T injected(IEclipseContext context, T items)
    {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(items)
                     .forEach((item) -> ContextInjectionFactory.inject(Preconditions.checkNotNull(item), context));
        return items;
    }
}
