/*
 * Checks EqualsHashCodeUtils: equality judged through one or two chained transformations plus an
 * exact runtime class match, and null-aware hashing.
 */
package pl.edu.agh.seeker.common.equalshashcode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.junit.jupiter.api.Test;

class EqualsHashCodeUtilsTest
{
    @Test
    void equalThroughTransformationsWithExactClassMatch()
    {
        assertTrue(EqualsHashCodeUtils.equal("abc", "xyz", String::length));
        assertFalse(EqualsHashCodeUtils.equal("abc", "xy", String::length));
        // The two functions apply in sequence: "abc" and "ABC" both uppercase to a length of 3.
        assertTrue(EqualsHashCodeUtils.equal("abc", "ABC", String::toUpperCase, String::length));
        assertFalse(EqualsHashCodeUtils.equal("abc", "ABCD", String::toUpperCase, String::length));
        List<String> array = new ArrayList<>(List.of("a"));
        List<String> linked = new LinkedList<>(List.of("a"));
        assertTrue(array.equals(linked));
        // ArrayList and LinkedList are equal by List.equals and have the same size, yet their
        // classes differ, so the helper reports them unequal.
        assertFalse(EqualsHashCodeUtils.equal(array, linked, List::size));
        assertFalse(EqualsHashCodeUtils.equal(array, linked, List::size, Integer::intValue));
    }

    @Test
    void nullsAreEqualOnlyToNullsAndHashToZero()
    {
        // Two nulls compare equal without String::length being called on null, which would throw.
        assertTrue(EqualsHashCodeUtils.equal(null, null, String::length));
        assertFalse(EqualsHashCodeUtils.equal(null, "a", String::length));
        assertFalse(EqualsHashCodeUtils.equal("a", null, String::length, Integer::intValue));
        assertTrue(EqualsHashCodeUtils.equal((String) null, null));
        assertEquals(0, EqualsHashCodeUtils.hash(null));
        assertEquals(0, EqualsHashCodeUtils.hash((String) null, (s) -> s.length()));
        // A null intermediate result still hashes to 0.
        assertEquals(0, EqualsHashCodeUtils.hash("a", (s) -> null, (o) -> o));
        // A non-null result hashes as the transformed value itself, here Integer 3.
        assertEquals(Integer.valueOf(3).hashCode(), EqualsHashCodeUtils.hash("abc", (s) -> s.length()));
    }
}
