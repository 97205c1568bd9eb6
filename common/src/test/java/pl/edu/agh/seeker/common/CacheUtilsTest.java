/*
 * Checks the loading cache built by CacheUtils.simpleLoadingCache: how often its loader runs, and
 * how a loader exception reaches the caller.
 */
package pl.edu.agh.seeker.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.google.common.cache.LoadingCache;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class CacheUtilsTest
{
    @Test
    void loadsOncePerKeyObject() throws Exception
    {
        AtomicInteger loads = new AtomicInteger();
        LoadingCache<String, Integer> cache = CacheUtils.simpleLoadingCache((key) -> {
            loads.incrementAndGet();
            return key.length();
        });
        // A fresh String instance, so that a later lookup with an equal but distinct instance can
        // show whether keys match by identity.
        String key = new String("abc");

        assertEquals(3, cache.get(key));
        assertEquals(3, cache.get(key));
        assertEquals(1, loads.get());
        // Equal content in a different object misses the cache, so the loader runs a second time
        // and the count reaches 2.
        assertEquals(3, cache.get(new String("abc")));
        assertEquals(2, loads.get());
    }

    @Test
    void loaderFailureSurfacesAsExecutionException()
    {
        LoadingCache<String, Integer> cache = CacheUtils.simpleLoadingCache((key) -> {
            throw new IOException(key);
        });

        // A checked exception thrown by the loader arrives wrapped in ExecutionException, with the
        // original as its cause.
        ExecutionException e = assertThrows(ExecutionException.class, () -> cache.get("missing"));
        assertInstanceOf(IOException.class, e.getCause());
    }
}
