/*
 * Validity flag that starts true and can only be switched off. The ifValid overloads run an action
 * or supplier only while the flag is still set. ALWAYS_VALID throws on invalidate.
 */
package pl.edu.agh.seeker.common;

import java.util.Optional;
import java.util.function.Supplier;

public class TaskValidProperty {

    public static final TaskValidProperty ALWAYS_VALID = new TaskValidProperty() {

        @Override
        public void invalidate() {
            throw new UnsupportedOperationException();
        }

    };

    private boolean taskValid = true;

    public void invalidate() {
        taskValid = false;
    }

    public boolean isValid() {
        return taskValid;
    }

    public void ifValid(Runnable action) {
        if (isValid()) {
            action.run();
        }
    }

    /**
     * Gives an empty Optional both when the flag is invalid and when the supplier returns null.
     */
    public <T> Optional<T> ifValid(Supplier<T> supplier) {
        if (isValid()) {
            return Optional.ofNullable(supplier.get());
        } else {
            return Optional.empty();
        }
    }

}
