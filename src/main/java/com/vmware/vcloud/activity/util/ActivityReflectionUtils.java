/*
 * Builds an instance of a non-static inner class by reflection. It scans the inner class's
 * declared constructors for the first one taking a single parameter that the given outer instance
 * can be cast to, makes it accessible and invokes it with that instance. Null arguments raise
 * NullPointerException, and reflection failures are rethrown as IllegalArgumentException with the
 * cause kept.
 */
package com.vmware.vcloud.activity.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ActivityReflectionUtils {

    /**
     * Throwing here makes even a reflective instantiation fail, so the class only serves its
     * static helpers.
     */
    private ActivityReflectionUtils() {
        throw new AssertionError("Do not instantiate");
    }

    /**
     * Constructs an instance of the inner-class using the first single-argument constructor
     * whose parameter type accepts the given outer class instance.
     */
    @SuppressWarnings("unchecked")
    public static <T> T constructClass(Class<T> innerClass, Object outerClass) {

        if (innerClass == null) {
            throw new NullPointerException("Inner Class object cannot be null");
        }

        if (outerClass == null) {
            throw new NullPointerException("Outer class instance cannot be null");
        }

        T object;
        Constructor<?> defaultConstructor = null;

        try {
            Constructor<?> [] constructors = innerClass.getDeclaredConstructors();
            for (Constructor<?> ctor: constructors) {
                Class<?>[] params = ctor.getParameterTypes();
                if (params.length == 1) {
                    try {
                        // Used purely as a type test: cast throws ClassCastException when
                        // outerClass is not an instance of the parameter type, so a candidate
                        // taking, say, a Runnable is skipped for a String outer instance.
                        params[0].cast(outerClass);
                        defaultConstructor = ctor;
                        // The first match wins, in getDeclaredConstructors order, which reflection
                        // does not fix.
                        break;
                    } catch (ClassCastException cce) {
                        // swallow this candidate does not match the pattern
                    }
                }
            }
            if (defaultConstructor == null) {
                throw new IllegalArgumentException("There must be a default no argument constructor for class: " + innerClass + ", " + outerClass);
            }
            if (!defaultConstructor.isAccessible()) {
                // Lets private or package-private constructors be invoked from outside their
                // class.
                defaultConstructor.setAccessible(true);
            }
            object = (T) defaultConstructor.newInstance(outerClass);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("The constructor for class: " + innerClass + " is not accessible: " + defaultConstructor, e);
        } catch (InvocationTargetException e) {
            // Wraps whatever the inner constructor itself threw.
            throw new IllegalArgumentException("Constructor from " + innerClass + " threw an exception", e);
        } catch (InstantiationException e) {
            throw new IllegalArgumentException("The inner class must not be an abstract class: " + innerClass, e);
        }
        return object;
    }
}
