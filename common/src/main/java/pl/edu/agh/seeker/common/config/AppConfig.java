/*
 * Compile-time application switches, held in a class that cannot be instantiated.
 */
package pl.edu.agh.seeker.common.config;

public class AppConfig {

    private AppConfig() {
        throw new UnsupportedOperationException();
    }

    public static final boolean MEASURE_PERFORMANCE = false;

}
