/*
 * Mirrors each of PresentationException's four constructors, so the error can carry free text,
 * wrap a cause, or use a message id with arguments. Text alone or a cause alone leaves the message
 * id UNDEFINED.
 */
package com.vmware.vcloud.api.presentation.service;

/**
 * The server failed while it handled a valid request.
 */
public class InternalServerErrorException extends PresentationException {

    private static final long serialVersionUID = 1L;

    public InternalServerErrorException(String message) {
        super(message);
    }

    public InternalServerErrorException(Throwable cause) {
        super(cause);
    }

    public InternalServerErrorException(MessageId messageId, Object... messageArguments) {
        super(messageId, messageArguments);
    }

    public InternalServerErrorException(Throwable cause, MessageId messageId, Object... messageArguments) {
        super(cause, messageId, messageArguments);
    }
}
