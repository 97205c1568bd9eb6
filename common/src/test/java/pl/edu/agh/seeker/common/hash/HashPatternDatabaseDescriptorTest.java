/*
 * Checks that a hash pattern database descriptor keeps path, type and size through Java object
 * serialization, and which preference type each database type maps to.
 */
package pl.edu.agh.seeker.common.hash;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class HashPatternDatabaseDescriptorTest
{
    @Test
    void survivesObjectStreamRoundTrip() throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream before reading flushes all serialized bytes into the buffer.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes))
        {
            out.writeObject(new HashPatternDatabaseDescriptor("/db/hashes", HashPatternDatabaseType.BLACKLIST, 42L));
        }

        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())))
        {
            // The object read back is built only from the stream, so these checks cover what
            // serialization keeps.
            HashPatternDatabaseDescriptor read = (HashPatternDatabaseDescriptor) in.readObject();
            assertEquals("/db/hashes", read.path());
            assertEquals(HashPatternDatabaseType.BLACKLIST, read.type());
            assertEquals(42L, read.size());
        }
    }

    @Test
    void typesMapToPreferences()
    {
        assertEquals(Optional.of(HashPreferenceType.WHITE), HashPatternDatabaseType.WHITELIST.correspondingPreferenceType());
        assertEquals(Optional.of(HashPreferenceType.BLACK), HashPatternDatabaseType.BLACKLIST.correspondingPreferenceType());
        // LOADING has no preference type, so the result is an empty Optional.
        assertEquals(Optional.empty(), HashPatternDatabaseType.LOADING.correspondingPreferenceType());
    }
}
