package com.vmware.vcloud.api.presentation.service;

/**
 * The request is valid but the entity it acts on is not in a state that allows it.
 */
public class InvalidStateException extends PresentationException {

    private static final long serialVersionUID = 1L;

    public InvalidStateException(MessageId messageId, Object... messageArguments) {
        super(messageId, messageArguments);
    }

    public InvalidStateException(Throwable cause, MessageId messageId, Object... messageArguments) {
        super(cause, messageId, messageArguments);
    }
}
