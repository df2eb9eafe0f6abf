/*
 * Converts a list of plain Java values into an Array stub, keeping their order, so that the Array
 * can serve as a workflow input through ExecutionContextBuilder.
 */
package com.vmware.o11n.sdk.rest.client.services;

import com.vmware.o11n.sdk.rest.client.stubs.Array;

/**
 * Builds an array parameter value.
 */
public class ArrayBuilder {

    private final Object[] items;

    /**
     * @param items Strings, Numbers or Booleans, in order.
     */
    public ArrayBuilder(Object... items) {
        this.items = items;
    }

    public Array build() {
        Array array = new Array();
        // Each call to build creates a new Array from the same items. A null item fails every
        // instanceof test and ends in the exception.
        for (Object item : items) {
            if (item instanceof String || item instanceof Boolean) {
                array.getSdkObjectOrStringOrSecureString().add(item);
            } else if (item instanceof Number) {
                // Every Number is stored as a double, so Integer 3 becomes 3.0. A long above 2^53
                // may lose precision.
                array.getSdkObjectOrStringOrSecureString().add(((Number) item).doubleValue());
            } else {
                throw new IllegalArgumentException("Unsupported array item: " + item);
            }
        }
        return array;
    }
}
