/*
 * Checks Optionals: viewing an Optional as a stream, iterator, list or set, and filtering a
 * collection down to the elements that are instances of a given class.
 */
package pl.edu.agh.seeker.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class OptionalsTest
{
    @Test
    void presentAndEmptyOptionalsAsCollections()
    {
        Optional<String> present = Optional.of("a");

        assertEquals(List.of("a"), Optionals.stream(present).collect(Collectors.toList()));
        assertEquals(List.of("a"), Lists.newArrayList(Optionals.iterator(present)));
        assertEquals(List.of("a"), Optionals.toList(present));
        assertEquals(Set.of("a"), Optionals.toSet(present));
        assertEquals(0, Optionals.stream(Optional.empty()).count());
        assertFalse(Optionals.iterator(Optional.empty()).hasNext());
        assertEquals(List.of(), Optionals.toList(Optional.empty()));
        assertEquals(Set.of(), Optionals.toSet(Optional.empty()));
    }

    @Test
    void maybeCastKeepsInstancesOfTheClassAndSubclasses()
    {
        // The repeated 1 shows that list results keep duplicates and order while set results drop
        // the duplicate.
        List<Object> items = List.of(1, "a", 2.5, 1);

        // Number.class accepts both Integer and Double, so the check admits subclasses rather than
        // requiring an exact class.
        assertEquals(List.of(1, 2.5, 1), Optionals.maybeCastToList(items, Number.class));
        assertEquals(Set.of(1, 2.5), Optionals.maybeCastToSet(items, Number.class));
        ImmutableList<Number> list = Optionals.maybeCastToImmutableList(items, Number.class);
        assertEquals(ImmutableList.of(1, 2.5, 1), list);
        // With Integer.class the Double is dropped and the two 1s collapse into one set element.
        ImmutableSet<Integer> set = Optionals.maybeCastToImmutableSet(items, Integer.class);
        assertEquals(ImmutableSet.of(1), set);
        // A value of the wrong class gives an empty Optional rather than an exception.
        assertEquals(Optional.empty(), Optionals.maybeCast("a", Number.class));
        // A null element is not skipped; the conversion throws NullPointerException.
        assertThrows(NullPointerException.class, () -> Optionals.maybeCastToList(Arrays.asList(1, null), Number.class));
    }
}
