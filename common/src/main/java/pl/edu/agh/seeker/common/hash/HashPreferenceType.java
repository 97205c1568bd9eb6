/*
 * The two preference values that the whitelist and blacklist database types map to.
 */
package pl.edu.agh.seeker.common.hash;

public enum HashPreferenceType {
    WHITE,
    BLACK;
}
