package com.vmware.vcloud.api.presentation.entity.common;

import java.io.Serializable;

/**
 * The error a task ended with: its message and the key of that message.
 */
public class TaskError implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String messageKey;

    private final String message;

    public TaskError(String messageKey, String message) {
        this.messageKey = messageKey;
        this.message = message;
    }

    public String getMessageKey() {
        return messageKey;
    }

    public String getMessage() {
        return message;
    }
}
