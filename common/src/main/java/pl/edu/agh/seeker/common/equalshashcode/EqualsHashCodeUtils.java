/*
 * Helpers for writing equals and hashCode in terms of values taken from an object through one or
 * two mapping functions. The equal overloads first settle identity and null cases, then require
 * the exact same runtime class, then map both sides and pass the results down to the next
 * overload. The final overload uses Guava's null-safe equality. The hash overloads likewise map
 * step by step to plain hashCode, with null at any stage giving 0.
 */
package pl.edu.agh.seeker.common.equalshashcode;

import java.util.Objects;
import java.util.function.Function;

public class EqualsHashCodeUtils {

    private EqualsHashCodeUtils() {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    public static <T, T1, T2> boolean equal(T thisObject, Object otherObject, Function<T, T1> transformation1, Function<T1, T2> transformation2) {
        if(thisObject == otherObject)
            return true;
        if(Objects.isNull(thisObject))
            return Objects.isNull(otherObject);
        if(Objects.isNull(otherObject))
            return false;

        // The cast is unchecked but holds, because the next line requires otherObject to have
        // exactly this runtime class; a subclass instance therefore never compares equal.
        Class<T> thisClass = (Class<T>) thisObject.getClass();
        if(!thisClass.equals(otherObject.getClass())) {
            return false;
        }

        // The intermediate values go through the one-function overload, which checks their classes
        // again: if transformation1 yields an ArrayList on one side and a LinkedList on the other,
        // the result is false before transformation2 runs.
        return equal(transformation1.apply(thisObject), transformation1.apply(thisClass.cast(otherObject)), transformation2);
    }

    @SuppressWarnings("unchecked")
    public static <T, T1> boolean equal(T thisObject, Object otherObject, Function<T, T1> transformation) {
        if(thisObject == otherObject)
            return true;
        if(Objects.isNull(thisObject))
            return Objects.isNull(otherObject);
        if(Objects.isNull(otherObject))
            return false;

        Class<T> thisClass = (Class<T>) thisObject.getClass();
        if(!thisClass.equals(otherObject.getClass())) {
            return false;
        }

        // For example, equal(a, b, P::name) compares a.name() with b.name() through the null-safe
        // overload.
        return equal(transformation.apply(thisObject), transformation.apply(thisClass.cast(otherObject)));
    }

    // Central access point for null-safe equality
    public static <T> boolean equal(T thisObject, Object otherObject) {
        return com.google.common.base.Objects.equal(thisObject, otherObject);
    }

    /**
     * Applies transformation1, then hashes the result through the one-function overload, so a null
     * after either step hashes to 0.
     */
    public static <T, T1> int hash(T thisObject, Function<T, T1> transformation1, Function<T1, Object> transformation2) {
        if(Objects.isNull(thisObject))
            return 0;
        return hash(transformation1.apply(thisObject), transformation2);
    }

    public static <T> int hash(T thisObject, Function<T, Object> transformation) {
        if(Objects.isNull(thisObject))
            return 0;
        return hash(transformation.apply(thisObject));
    }

    public  static int hash(Object thisObject) {
        if(Objects.isNull(thisObject))
            return 0;
        return thisObject.hashCode();
    }
}
