/*
 * Stream helper whose collector joins character sequences with a comma and space, so "a" and "b"
 * give "a, b".
 */
package pl.edu.agh.seeker.common;

import java.util.stream.Collector;
import java.util.stream.Collectors;

public class StringUtils {

    private StringUtils() {
        throw new UnsupportedOperationException();
    }

    public static Collector<CharSequence, ?, String> commaSeparated() {
        return Collectors.joining(", ");
    }

}
