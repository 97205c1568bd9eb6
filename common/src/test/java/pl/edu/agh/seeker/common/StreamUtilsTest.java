/*
 * Checks StreamUtils, which maps or filters a collection into a mutable or Guava immutable list or
 * set, either as a direct call or as a Function applied later, plus its immutable-map collector.
 * List results show order and duplicates, while set results show de-duplication.
 */
package pl.edu.agh.seeker.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class StreamUtilsTest
{
    /**
     * Lengths are 2, 1, 2: the repeat exercises set de-duplication, and the order is what the list
     * results check.
     */
    private static final List<String> WORDS = List.of("bb", "a", "cc");

    @Test
    void mapsInBothForms()
    {
        assertEquals(List.of(2, 1, 2), StreamUtils.mapToList(WORDS, String::length));
        assertEquals(Set.of(1, 2), StreamUtils.mapToSet(WORDS, String::length));
        assertEquals(ImmutableList.of(2, 1, 2), StreamUtils.mapToImmutableList(WORDS, String::length));
        // Set equality ignores order, so 2, 1 and 1, 2 would both match.
        assertEquals(ImmutableSet.of(2, 1), StreamUtils.mapToImmutableSet(WORDS, String::length));

        assertEquals(List.of(2, 1, 2), StreamUtils.mapToList(String::length).apply(WORDS));
        assertEquals(Set.of(1, 2), StreamUtils.<String, Integer>mapToSet(String::length).apply(WORDS));
        assertEquals(ImmutableList.of(2, 1, 2), StreamUtils.mapToImmutableList(String::length).apply(WORDS));
        assertEquals(ImmutableSet.of(2, 1), StreamUtils.<String, Integer>mapToImmutableSet(String::length).apply(WORDS));
    }

    @Test
    void filtersInBothForms()
    {
        assertEquals(List.of("bb", "cc"), StreamUtils.filterToList(WORDS, (w) -> w.length() == 2));
        assertEquals(Set.of("bb", "cc"), StreamUtils.filterToSet(WORDS, (w) -> w.length() == 2));
        assertEquals(ImmutableList.of("a"), StreamUtils.filterToImmutableList(WORDS, (w) -> w.length() == 1));
        assertEquals(ImmutableSet.of("a"), StreamUtils.filterToImmutableSet(WORDS, (w) -> w.length() == 1));

        // The lambda's parameter type cannot be inferred from the later apply call, so T is
        // written out explicitly.
        assertEquals(List.of("bb", "cc"), StreamUtils.<String>filterToList((w) -> w.length() == 2).apply(WORDS));
        assertEquals(Set.of("bb", "cc"), StreamUtils.<String>filterToSet((w) -> w.length() == 2).apply(WORDS));
        assertEquals(ImmutableList.of("a"), StreamUtils.<String>filterToImmutableList((w) -> w.length() == 1).apply(WORDS));
        assertEquals(ImmutableSet.of("a"), StreamUtils.<String>filterToImmutableSet((w) -> w.length() == 1).apply(WORDS));
    }

    @Test
    void toImmutableMapKeepsOrderAndRejectsDuplicateKeys()
    {
        ImmutableMap<String, Integer> map = WORDS.stream()
                                                 .collect(StreamUtils.toImmutableMap(Function.identity(), String::length));

        // keySet().asList() follows the map's order, so this passes only if stream encounter order
        // is kept.
        assertEquals(WORDS, map.keySet().asList());
        assertEquals(ImmutableList.of(2, 1, 2), map.values().asList());
        // A repeated key makes the collector throw IllegalArgumentException instead of keeping
        // either value.
        assertThrows(IllegalArgumentException.class,
                     () -> Stream.of("a", "a").collect(StreamUtils.toImmutableMap(Function.identity(), String::length)));
    }
}
