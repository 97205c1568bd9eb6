/*
 * Renders maps as key=value lines through one shared Guava joiner, converts Tika metadata into an
 * immutable map of value lists, and builds a multimap pairing each key with each value.
 */
package pl.edu.agh.seeker.common;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;

import java.util.Collection;
import java.util.Map;

import org.apache.tika.metadata.Metadata;

public final class MapUtils
{
    private MapUtils()
    {
    }

    /**
     * Entries join as key=value separated by the platform line separator, none after the last:
     * {a=1, b=2} becomes lines a=1 and b=2.
     */
    private static final Joiner.MapJoiner MAP_JOINER = Joiner.on(System.lineSeparator()).withKeyValueSeparator("=");

    public static String asString(Map<?, ?> map)
    {
        return MAP_JOINER.join(map);
    }

    public static StringBuilder appendTo(Map<?, ?> map, StringBuilder builder)
    {
        return MAP_JOINER.appendTo(builder, map);
    }

    public static ImmutableMap<String, ImmutableList<String>> metadataToMap(Metadata metadata)
    {
        ImmutableMap.Builder<String, ImmutableList<String>> builder = ImmutableMap.builder();
        for (String key : metadata.names())
        {
            builder.put(key, ImmutableList.copyOf(metadata.getValues(key)));
        }
        return builder.build();
    }

    public static <K, V> ImmutableMultimap<K, V> keyValuesToMultimap(
            Collection<? extends K> keys,
            Collection<? extends V> values
    )
    {
        return keys.stream()
                   .reduce(ImmutableMultimap.<K, V>builder(), (builder, key) -> builder.putAll(key, values), (e1, e2) -> {
                       throw new UnsupportedOperationException("Combining not supported for non-parallel stream!");
                   })
                   .build();
    }
}
