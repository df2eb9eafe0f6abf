package com.vmware.vcloud.api.presentation.entity.common;

import java.io.Serializable;

/**
 * The error a task ended with: its message and the key of that message.
 */
public class TaskError implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String messageKey;

    private final String message;

    private final int majorErrorCode;

    /**
     * An error with no HTTP status of its own counts as an internal server error (500).
     */
    public TaskError(String messageKey, String message) {
        this(messageKey, message, 500);
    }

    public TaskError(String messageKey, String message, int majorErrorCode) {
        this.messageKey = messageKey;
        this.message = message;
        this.majorErrorCode = majorErrorCode;
    }

    public String getMessageKey() {
        return messageKey;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The HTTP status the error answers to.
     */
    public int getMajorErrorCode() {
        return majorErrorCode;
    }
}
