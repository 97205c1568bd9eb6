/*
 * Checks MapUtils: rendering a map as key=value lines, converting Tika metadata with several
 * values per name, and building the key-by-value cross product as a multimap.
 */
package pl.edu.agh.seeker.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.tika.metadata.Metadata;
import org.junit.jupiter.api.Test;

class MapUtilsTest
{
    @Test
    void rendersKeyValueLines()
    {
        // LinkedHashMap fixes the iteration order so the expected text is deterministic.
        Map<String, Integer> map = new LinkedHashMap<>();
        map.put("a", 1);
        map.put("b", 2);
        // Pairs are joined with the platform line separator, with none after the last pair.
        String lines = "a=1" + System.lineSeparator() + "b=2";

        assertEquals(lines, MapUtils.asString(map));
        StringBuilder builder = new StringBuilder("map:");
        // appendTo writes after the existing text and returns the same builder, so calls can be
        // chained.
        assertSame(builder, MapUtils.appendTo(map, builder));
        assertEquals("map:" + lines, builder.toString());
    }

    @Test
    void metadataKeepsEveryValueInOrder()
    {
        Metadata metadata = new Metadata();
        // Both author values are kept, and the converted map must list them in insertion order.
        metadata.add("author", "first");
        metadata.add("author", "second");
        metadata.set("title", "report");

        Map<String, ImmutableList<String>> map = MapUtils.metadataToMap(metadata);

        assertEquals(List.of("first", "second"), map.get("author"));
        assertEquals(List.of("report"), map.get("title"));
        assertEquals(2, map.size());
    }

    @Test
    void keyValuesGiveTheCrossProduct()
    {
        assertEquals(ImmutableListMultimap.of("a", 1, "a", 2, "b", 1, "b", 2),
                     MapUtils.keyValuesToMultimap(List.of("a", "b"), List.of(1, 2)));
    }
}
