/*
 * Wraps Guava's immutable-set stream collector in a static helper class that cannot be
 * instantiated.
 */
package pl.edu.agh.seeker.common.collection.immutable;

import com.google.common.collect.ImmutableSet;

import java.util.stream.Collector;

public final class ImmutableSets
{
    private ImmutableSets()
    {
        // Throws even if invoked reflectively.
        throw new UnsupportedOperationException();
    }

    public static <T> Collector<T, ?, ImmutableSet<T>> toImmutableSet()
    {
        return ImmutableSet.toImmutableSet();
    }
}
