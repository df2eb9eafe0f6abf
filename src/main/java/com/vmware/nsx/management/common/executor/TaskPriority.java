package com.vmware.nsx.management.common.executor;

/**
 * Priority levels to be used when creating a new task.
 *
 */
public enum TaskPriority {

    /**
     * Signifies low priority tasks.
     */
    low(10000),

    /**
     * This is the default priority that provides a reasonable quality of
     * service.
     */
    regular(1000),

    /**
     * High priority tasks will be executed first.
     */
    high(100);

    /**
     * Initialize an instance of this enumerated type, with the specified value.
     *
     * @param v
     *            associated value
     */
    private TaskPriority(int v) {
        // Smaller values are taken from the queue first: high (100) before regular (1000) before
        // low (10000).
        value = v;
    }

    /**
     * Associated value.
     */
    private int value;

    /**
     * Gets the associated value of this object.
     *
     * @return the int value associated with this object
     */
    int getValue() {
        return value;
    }
}
