package com.vmware.vcloud.api.presentation.service;

/**
 * The request is malformed or names values the API does not accept.
 */
public class BadRequestException extends PresentationException {

    private static final long serialVersionUID = 1L;

    public BadRequestException(MessageId messageId, Object... messageArguments) {
        super(messageId, messageArguments);
    }

    public BadRequestException(Throwable cause, MessageId messageId, Object... messageArguments) {
        super(cause, messageId, messageArguments);
    }
}
