/*
 * Checks that StringUtils.commaSeparated joins with a comma and a space, and yields an empty
 * string for an empty stream.
 */
package pl.edu.agh.seeker.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class StringUtilsTest
{
    @Test
    void joinsWithCommaAndSpace()
    {
        assertEquals("a, b", Stream.of("a", "b").collect(StringUtils.commaSeparated()));
        assertEquals("", Stream.<String>empty().collect(StringUtils.commaSeparated()));
    }
}
