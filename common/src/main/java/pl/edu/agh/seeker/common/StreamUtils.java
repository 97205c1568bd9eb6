/*
 * Shortcuts for mapping or filtering a collection and collecting the result as a list, set or
 * Guava immutable list or set, plus a collector into an ImmutableMap. Each operation comes in two
 * forms: one takes the collection and runs at once, the other takes only the mapper or predicate
 * and returns a Function that runs the same pipeline on whatever collection it is later given. The
 * typed variants differ only in the collector they pass to map or filter.
 */
package pl.edu.agh.seeker.common;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collector;
import java.util.stream.Collectors;

import pl.edu.agh.seeker.common.collection.immutable.ImmutableLists;
import pl.edu.agh.seeker.common.collection.immutable.ImmutableSets;

public class StreamUtils
{
    private StreamUtils()
    {
        throw new UnsupportedOperationException();
    }

    public static <S, T, C extends Collection<T>> C map(
            Collection<S> items,
            Function<S, T> mapper,
            Collector<T, ?, C> collector
    )
    {
        // List collectors keep the source's encounter order; Collectors.toSet drops duplicates, so
        // mapping [a, A] with toLowerCase to a set yields one element.
        return items.stream()
                    .map(mapper)
                    .collect(collector);
    }

    public static <S, T> List<T> mapToList(Collection<S> items, Function<S, T> mapper)
    {
        return map(items, mapper, Collectors.toList());

    }

    public static <S, T> Set<T> mapToSet(Collection<S> items, Function<S, T> mapper)
    {
        // Collectors.toSet makes no promise about the set's type, order or mutability.
        return map(items, mapper, Collectors.toSet());

    }

    public static <S, T> ImmutableList<T> mapToImmutableList(Collection<S> items, Function<S, T> mapper)
    {
        return map(items, mapper, ImmutableLists.toImmutableList());

    }

    public static <S, T> ImmutableSet<T> mapToImmutableSet(Collection<S> items, Function<S, T> mapper)
    {
        return map(items, mapper, ImmutableSets.toImmutableSet());

    }

    public static <S, C extends Collection<S>> C filter(
            Collection<S> items,
            Predicate<? super S> predicate,
            Collector<S, ?, C> collector
    )
    {
        // Items for which the predicate returns false are dropped; an empty input or no match
        // yields an empty collection of the collector's type.
        return items.stream()
                    .filter(predicate)
                    .collect(collector);
    }

    public static <S> List<S> filterToList(Collection<S> items, Predicate<? super S> predicate)
    {
        return filter(items, predicate, Collectors.toList());

    }

    public static <S> Set<S> filterToSet(Collection<S> items, Predicate<? super S> predicate)
    {
        return filter(items, predicate, Collectors.toSet());

    }

    public static <S> ImmutableList<S> filterToImmutableList(Collection<S> items, Predicate<? super S> predicate)
    {
        return filter(items, predicate, ImmutableLists.toImmutableList());

    }

    public static <S> ImmutableSet<S> filterToImmutableSet(Collection<S> items, Predicate<? super S> predicate)
    {
        return filter(items, predicate, ImmutableSets.toImmutableSet());

    }

    public static <S, T, C extends Collection<T>> Function<Collection<S>, C> map(
            Function<S, T> mapper,
            Collector<T, ?, C> collector
    )
    {
        // Nothing runs until apply; the same function can be applied to many collections, e.g.
        // passed to Optional.map.
        return (items) -> items.stream()
                               .map(mapper)
                               .collect(collector);
    }

    public static <S, T> Function<Collection<S>, List<T>> mapToList(Function<S, T> mapper)
    {
        return map(mapper, Collectors.toList());
    }

    public static <S, T> Function<Collection<S>, Set<T>> mapToSet(Function<S, T> mapper)
    {
        return map(mapper, Collectors.toSet());
    }

    public static <S, T> Function<Collection<S>, ImmutableList<T>> mapToImmutableList(Function<S, T> mapper)
    {
        return map(mapper, ImmutableLists.toImmutableList());

    }

    public static <S, T> Function<Collection<S>, ImmutableSet<T>> mapToImmutableSet(Function<S, T> mapper)
    {
        return map(mapper, ImmutableSets.toImmutableSet());

    }

    public static <S, C extends Collection<S>> Function<Collection<S>, C> filter(
            Predicate<? super S> predicate,
            Collector<S, ?, C> collector
    )
    {
        // Same pipeline as the eager filter, deferred until apply is called.
        return (items) -> items.stream()
                               .filter(predicate)
                               .collect(collector);
    }

    public static <S> Function<Collection<S>, List<S>> filterToList(Predicate<? super S> predicate)
    {
        return filter(predicate, Collectors.toList());
    }

    public static <S> Function<Collection<S>, Set<S>> filterToSet(Predicate<? super S> predicate)
    {
        return filter(predicate, Collectors.toSet());
    }

    public static <S> Function<Collection<S>, ImmutableList<S>> filterToImmutableList(Predicate<? super S> predicate)
    {
        return filter(predicate, ImmutableLists.toImmutableList());
    }

    public static <S> Function<Collection<S>, ImmutableSet<S>> filterToImmutableSet(Predicate<? super S> predicate)
    {
        return filter(predicate, ImmutableSets.toImmutableSet());
    }

    public static <T, K, V> Collector<T, ?, ImmutableMap<K, V>> toImmutableMap(
            Function<? super T, ? extends K> keyMapper,
            Function<? super T, ? extends V> valueMapper
    )
    {
        // Each element is put into one Guava builder in encounter order; null keys or values fail
        // in put, and build throws IllegalArgumentException if two elements map to the same key,
        // e.g. words [ab, ac] keyed by first letter. The combiner merges parallel partial builders
        // by building the second and putting all its entries into the first, where the same
        // duplicate-key rule applies.
        return Collector.<T, ImmutableMap.Builder<K, V>, ImmutableMap<K, V>>of(
                ImmutableMap.Builder::new,
                (b, e) -> b.put(keyMapper.apply(e), valueMapper.apply(e)),
                (b1, b2) -> b1.putAll(b2.build()),
                ImmutableMap.Builder::build
        );
    }
}
