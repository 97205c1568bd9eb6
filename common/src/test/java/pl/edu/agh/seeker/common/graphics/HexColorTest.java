/*
 * Checks HexColor packing red, green and blue into one 0xRRGGBB int, reading the channels back,
 * and formatting as #RRGGBB with leading zeros.
 */
package pl.edu.agh.seeker.common.graphics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class HexColorTest
{
    @Test
    void packsAndReadsChannels()
    {
        HexColor color = new HexColor(255, 128, 0);

        assertEquals(0xFF8000, color.rgb());
        assertEquals(255, color.red());
        assertEquals(128, color.green());
        assertEquals(0, color.blue());
        assertEquals("#FF8000", color.hexString());
        assertEquals("#0A0B0C", new HexColor(0x0A0B0C).hexString());
        // Fractional channels scale to 0..255: 1.0 gives 0xFF and 0.5 gives 0x80, so 127.5 rounds
        // up.
        assertEquals(0xFF8000, new HexColor(1.0, 0.5, 0.0).rgb());
    }
}
