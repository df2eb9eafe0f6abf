package com.vmware.vcloud.api.rest.client;

/**
 * State of a task of the API, as its "status" attribute gives it.
 */
public enum TaskStatus {
    QUEUED("queued"),
    PRE_RUNNING("preRunning"),
    RUNNING("running"),
    SUCCESS("success"),
    ERROR("error"),
    CANCELED("canceled"),
    ABORTED("aborted");

    private final String value;

    TaskStatus(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Whether a task in this state has ended.
     */
    public boolean isFinal() {
        return this == SUCCESS || this == ERROR || this == CANCELED || this == ABORTED;
    }

    /**
     * @throws IllegalArgumentException if no state has that value
     */
    public static TaskStatus fromValue(String value) {
        for (TaskStatus status : values()) {
            if (status.value.equals(value)) {
                return status;
            }
        }
        throw new IllegalArgumentException("No task status " + value);
    }
}
