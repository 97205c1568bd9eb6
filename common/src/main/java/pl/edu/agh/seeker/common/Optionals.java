/*
 * Bridges Optional with streams, iterators and collections, and filters mixed collections down to
 * one type. maybeCast(clazz) yields an Optional for a matching instance, maybeCastToStream turns
 * that into zero or one elements, and the collection overloads flatMap with it and collect with a
 * caller-supplied or fixed collector, so non-matching items are dropped rather than failing.
 */
package pl.edu.agh.seeker.common;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import pl.edu.agh.seeker.common.collection.immutable.ImmutableLists;
import pl.edu.agh.seeker.common.collection.immutable.ImmutableSets;

public final class Optionals
{
    private Optionals()
    {
    }

    public static <T> Stream<T> stream(Optional<? extends T> optional)
    {
        Preconditions.checkNotNull(optional);
        return optional.isPresent() ?
               Stream.of(optional.get()) :
               Stream.empty();
    }

    public static <T> Iterator<T> iterator(Optional<? extends T> optional)
    {
        Preconditions.checkNotNull(optional);
        // forArray over the single value gives a one-element iterator whose remove is not
        // supported.
        return optional.isPresent() ?
               Iterators.forArray(optional.get()) :
               Collections.emptyIterator();
    }

    public static <T> Optional<T> maybeCast(Object object, Class<? extends T> clazz)
    {
        // A null object fails here instead of yielding empty, so collections passed to the
        // maybeCast overloads must not hold nulls.
        Preconditions.checkNotNull(object);
        return clazz.isInstance(object) ?
               Optional.of(clazz.cast(object)) :
               Optional.empty();
    }

    public static <T> Function<Object, Optional<T>> maybeCast(Class<? extends T> clazz)
    {
        return (object) -> maybeCast(object, clazz);
    }

    public static <T> Function<Object, Stream<T>> maybeCastToStream(Class<? extends T> clazz)
    {
        // andThen turns the empty or one-element Optional into a stream of the same size, which
        // flatMap can splice in.
        return maybeCast(clazz).andThen(Optionals::stream);
    }

    public static <T> List<T> toList(Optional<? extends T> optional)
    {
        // Both results are immutable collections with zero or one element.
        return optional.<List<T>>map(Collections::singletonList)
                       .orElseGet(Collections::emptyList);
    }

    public static <T> Set<T> toSet(Optional<? extends T> optional)
    {
        return optional.<Set<T>>map(Collections::singleton)
                       .orElseGet(Collections::emptySet);
    }

    public static <S, T extends S, C extends Collection<? extends T>> C maybeCast(
            Collection<S> collection,
            Class<T> clazz,
            Collector<T, ?, C> collector
    )
    {
        // Example: [1, "a", 2] with Integer.class collects to [1, 2]; whether order is kept
        // depends on the collector, and Collectors.toSet keeps none.
        return collection.stream()
                         .flatMap(maybeCastToStream(clazz))
                         .collect(collector);
    }

    public static <S, T extends S> List<T> maybeCastToList(Collection<S> collection, Class<T> clazz)
    {
        return maybeCast(collection, clazz, Collectors.toList());
    }

    public static <S, T extends S> ImmutableList<T> maybeCastToImmutableList(Collection<S> collection, Class<T> clazz)
    {
        return maybeCast(collection, clazz, ImmutableLists.toImmutableList());
    }

    public static <S, T extends S> Set<T> maybeCastToSet(Collection<S> collection, Class<T> clazz)
    {
        return maybeCast(collection, clazz, Collectors.toSet());
    }

    public static <S, T extends S> ImmutableSet<T> maybeCastToImmutableSet(Collection<S> collection, Class<T> clazz)
    {
        return maybeCast(collection, clazz, ImmutableSets.toImmutableSet());
    }
}
