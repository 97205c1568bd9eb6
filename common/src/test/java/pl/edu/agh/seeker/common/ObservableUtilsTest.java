/*
 * Checks that ObservableUtils.addChangeListener runs its action once per change notification of an
 * observable list or set.
 */
package pl.edu.agh.seeker.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.collections.ObservableSet;

import org.junit.jupiter.api.Test;

class ObservableUtilsTest
{
    @Test
    void actionRunsOncePerChange()
    {
        AtomicInteger listChanges = new AtomicInteger();
        ObservableList<String> list = FXCollections.observableArrayList();
        ObservableUtils.addChangeListener(list, listChanges::incrementAndGet);
        list.add("a");
        // addAll with two elements is a single list change, so the two calls give a count of 2.
        list.addAll("b", "c");
        assertEquals(2, listChanges.get());

        AtomicInteger setChanges = new AtomicInteger();
        ObservableSet<String> set = FXCollections.observableSet();
        ObservableUtils.addChangeListener(set, setChanges::incrementAndGet);
        set.add("a");
        // Adding an element already present changes nothing and fires no set change, so add, add,
        // remove counts 2.
        set.add("a");
        set.remove("a");
        assertEquals(2, setChanges.get());
    }
}
