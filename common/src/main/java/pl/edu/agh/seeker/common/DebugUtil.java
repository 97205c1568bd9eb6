/*
 * Formats ints as fixed-width hex, and wraps them in objects whose toString does the formatting
 * only when called, e.g. by a logger.
 */
package pl.edu.agh.seeker.common;

import com.google.common.base.Preconditions;

import java.util.Optional;

public final class DebugUtil
{
    private DebugUtil()
    {
    }

    public static String hex(int n)
    {
        // %8s left-pads to eight characters with spaces, which then become zeros: 255 gives
        // 0x000000ff, -1 gives 0xffffffff.
        return String.format("0x%8s", Integer.toHexString(n)).replace(' ', '0');
    }

    public static Object hexify(int n)
    {
        return new Object()
        {
            @Override
            public String toString()
            {
                return hex(n);
            }
        };
    }

    public static Object hexify(Optional<Integer> n)
    {
        Preconditions.checkNotNull(n);
        return new Object()
        {
            @Override
            public String toString()
            {
                return n.map((v) -> hex(v)).orElse("");
            }
        };
    }
}
