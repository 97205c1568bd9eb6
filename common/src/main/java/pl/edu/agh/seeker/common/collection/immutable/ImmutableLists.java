/*
 * Wraps Guava's immutable-list stream collector in a static helper class that cannot be
 * instantiated.
 */
package pl.edu.agh.seeker.common.collection.immutable;

import com.google.common.collect.ImmutableList;

import java.util.stream.Collector;

public final class ImmutableLists
{
    private ImmutableLists()
    {
        // Throws even if invoked reflectively.
        throw new UnsupportedOperationException();
    }

    public static <T> Collector<T, ?, ImmutableList<T>> toImmutableList()
    {
        return ImmutableList.toImmutableList();
    }
}
