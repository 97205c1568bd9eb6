/*
 * Builds Guava loading caches from a plain loading function: cacheLoader adapts the Loader
 * interface to a CacheLoader, and simpleLoadingCache wires that loader into a size-bounded cache.
 */
package pl.edu.agh.seeker.common;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

public class CacheUtils
{
    /**
     * Entry limit used when no maximum size is given; past it Guava evicts entries.
     */
    private static final int DEFAULT_MAXIMUM_SIZE = 1000;

    private CacheUtils()
    {
        throw new AssertionError();
    }

    public static <K, V> CacheLoader<K, V> cacheLoader(Loader<K, V> loadingFunction)
    {
        return new CacheLoader<K, V>() {
            @Override
            public V load(K key) throws Exception
            {
                return loadingFunction.load(key);
            }
        };
    }

    public static <K, V> LoadingCache<K, V> simpleLoadingCache(Loader<K, V> loadingFunction)
    {
        return simpleLoadingCache(loadingFunction, DEFAULT_MAXIMUM_SIZE);
    }

    public static <K, V> LoadingCache<K, V> simpleLoadingCache(Loader<K, V> loadingFunction, int maximumSize)
    {
        // Weak keys make the cache compare keys by identity (==) rather than equals, and let an
        // entry go once its key is no longer strongly reachable.
        return CacheBuilder.newBuilder()
                           .weakKeys()
                           .maximumSize(maximumSize)
                           .build(CacheUtils.cacheLoader(loadingFunction));
    }

    public interface Loader<K, V>
    {
        V load(K index) throws Exception;
    }
}
