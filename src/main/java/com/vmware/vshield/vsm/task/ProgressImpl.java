package com.vmware.vshield.vsm.task;

/**
 * The progress of a task: a value (percent done; -1 when it failed) and a message.
 */
public class ProgressImpl implements Progress, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Create a new progress
     *
     * @param value the value it starts at
     * @param message what the task does
     */
    public ProgressImpl(int value, String message) {
        this.value = value;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Adds the given amount to the value.
     */
    public void addValue(int amount) {
        this.value += amount;
    }

    private final String message;

    private volatile int value;
}
