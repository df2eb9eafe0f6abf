/*
 * An unchecked base for API errors. Every constructor sets both the message id and the argument
 * array, so the argument array is never null. Text or a cause alone gives MessageId.UNDEFINED with
 * no arguments. A message id builds the text through toMessage.
 */
package com.vmware.vcloud.api.presentation.service;

import java.util.Arrays;

/**
 * Base of the errors the API layer reports to its clients. The message is given either as text
 * or as a {@link MessageId} with the arguments of that message.
 */
public class PresentationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final MessageId messageId;

    private final Object[] messageArguments;

    public PresentationException(String message) {
        super(message);
        this.messageId = MessageId.UNDEFINED;
        this.messageArguments = new Object[0];
    }

    /**
     * When the cause is not null, Throwable takes cause.toString() as the message.
     */
    public PresentationException(Throwable cause) {
        super(cause);
        this.messageId = MessageId.UNDEFINED;
        this.messageArguments = new Object[0];
    }

    public PresentationException(MessageId messageId, Object... messageArguments) {
        // Delegates with a null cause, which Throwable accepts.
        this(null, messageId, messageArguments);
    }

    public PresentationException(Throwable cause, MessageId messageId, Object... messageArguments) {
        super(toMessage(messageId, messageArguments), cause);
        this.messageId = messageId;
        // A null varargs array, such as one passed as (Object[]) null, becomes an empty one, so
        // getMessageArguments never throws.
        this.messageArguments = messageArguments == null ? new Object[0] : messageArguments;
    }

    public MessageId getMessageId() {
        return messageId;
    }

    public Object[] getMessageArguments() {
        // Returns a copy of the array, so callers cannot change the stored arguments; the argument
        // objects themselves are shared, not copied.
        return messageArguments.clone();
    }

    private static String toMessage(MessageId messageId, Object[] messageArguments) {
        // For example, an id whose text is FOO with arguments 1 and a gives "FOO [1, a]". The same
        // id with no arguments gives just "FOO", and a null id gives "null".
        return (messageArguments == null || messageArguments.length == 0) ? String.valueOf(messageId)
                : messageId + " " + Arrays.asList(messageArguments);
    }
}
