/*
 * Holds a JavaFX inline style giving a hover background colour.
 */
package pl.edu.agh.seeker.common;

public final class ColorStyleConstants
{
    private ColorStyleConstants()
    {
    }

    public static final String HOVER_COLOR_STYLE = "-fx-background-color:#0096CC;";
}
