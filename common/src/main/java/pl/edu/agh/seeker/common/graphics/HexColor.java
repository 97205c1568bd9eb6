/*
 * Packs a colour into one int laid out as 0xRRGGBB and reads each channel back by shifting and
 * masking with 0xFF.
 */
package pl.edu.agh.seeker.common.graphics;

public class HexColor {
    private int color;

    public HexColor(int color) {
        this.color = color;
    }

    /**
     * Each channel is expected in 0–255; a larger value carries into the next channel up. For
     * example, 255, 128, 0 packs to 0xFF8000.
     */
    public HexColor(int red, int green, int blue) {
        int rgb = red;
        rgb <<= 8;
        rgb += green;
        rgb <<= 8;
        rgb += blue;

        this.color = rgb;
    }

    /**
     * Scales channels given as fractions of 1.0 to 0–255 with rounding, so 0.5 becomes 128.
     */
    public HexColor(double red, double green, double blue) {
        this((int) Math.round(red * 255), (int) Math.round(green * 255), (int) Math.round(blue * 255));
    }

    public int red() {
        return (color >> 16) & 0xFF;
    }

    public int green() {
        return (color >> 8) & 0xFF;
    }

    public int blue() {
        return (color) & 0xFF;
    }

    public int rgb() { return color; }

    public String hexString() {
        // The mask keeps only the low 24 bits, printed as six upper-case hex digits, for example
        // "#FF8000".
        return String.format("#%06X", (0xFFFFFF & color));
    }
}
