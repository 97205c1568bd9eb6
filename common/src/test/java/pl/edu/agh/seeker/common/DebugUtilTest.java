/*
 * Checks DebugUtil's hex formatting: a 0x prefix plus eight lowercase digits, negatives shown as
 * two's complement, and an empty Optional rendered as an empty string.
 */
package pl.edu.agh.seeker.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Optional;

import org.junit.jupiter.api.Test;

class DebugUtilTest
{
    @Test
    void formatsEightHexDigits()
    {
        assertEquals("0x000000ff", DebugUtil.hex(255));
        assertEquals("0xffffffff", DebugUtil.hex(-1));
        assertEquals("0x0000000a", DebugUtil.hexify(10).toString());
        assertEquals("0x00000010", DebugUtil.hexify(Optional.of(16)).toString());
        assertEquals("", DebugUtil.hexify(Optional.empty()).toString());
    }
}
