package com.vmware.nsx.management.common.executor.exception;

/**
 * Thrown when the result of a task that failed is asked for.
 */
public class TaskFailureException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public TaskFailureException(String message) {
        super(message);
    }

    public TaskFailureException(Throwable cause, String message) {
        super(message, cause);
    }
}
