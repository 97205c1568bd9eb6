/*
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
package pl.edu.agh.seeker.common;

public interface ExcludedFromCI
{
}
