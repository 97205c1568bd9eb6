/*
 * Registers a listener that runs an action on any change to an observable list or set, ignoring
 * what changed.
 */
package pl.edu.agh.seeker.common;

import javafx.collections.ListChangeListener;
import javafx.collections.ObservableList;
import javafx.collections.ObservableSet;
import javafx.collections.SetChangeListener;

public class ObservableUtils
{
    public static void addChangeListener(ObservableList<?> observableList, Runnable action)
    {
        // Casting to an Object listener lets one lambda fit a list of any element type.
        observableList.addListener((ListChangeListener<Object>) c -> action.run());
    }

    public static void addChangeListener(ObservableSet<?> observableSet, Runnable action)
    {
        observableSet.addListener((SetChangeListener<Object>) c -> action.run());
    }
}
