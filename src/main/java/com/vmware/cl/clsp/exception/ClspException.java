/*
 * Content-library exception that carries an HTTP status code, which is 400 when none is given.
 * Constructors taking a plain description append "[status: N]" to it. Constructors taking a
 * MessageId pass the id and arguments to the superclass instead.
 */
package com.vmware.cl.clsp.exception;

import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.vcloud.api.presentation.service.MessageId;

import javax.servlet.http.HttpServletResponse;

public class ClspException extends ContentLibraryException {

    private static final long serialVersionUID = 1L;

    private final int statusCode;

    public ClspException(String message) {
        this(HttpServletResponse.SC_BAD_REQUEST, message);
    }

    public ClspException(String message, Exception e) {
        this(HttpServletResponse.SC_BAD_REQUEST, message);
    }

    public ClspException(int statusCode, String description) {
        super(createMessage(statusCode, description));
        this.statusCode = statusCode;
    }

    public ClspException(MessageId messageId, Object... messageArguments) {
        this(HttpServletResponse.SC_BAD_REQUEST, messageId, messageArguments);
    }

    public ClspException(int statusCode, String description, Exception exception) {
        super(createMessage(statusCode, description), exception);
        this.statusCode = statusCode;
    }

    /**
     * Only exception.getCause() reaches the superclass, so the exception argument must not be
     * null.
     */
    public ClspException(int statusCode, MessageId messageId, Exception exception) {
        super(exception.getCause(), messageId);
        this.statusCode = statusCode;
    }

    public ClspException(int statusCode, MessageId messageId, Object... messageArguments) {
        super(null, messageId, messageArguments);
        this.statusCode = statusCode;
    }

    /**
     * Appends the status in brackets, such as "[404]", to whatever the superclass reports.
     */
    @Override
    public String getLocalizedMessage() {
        String localizedMessage = super.getLocalizedMessage();
        return localizedMessage + "[" + statusCode + "]";
    }

    /**
     * A null description becomes empty, so (404, null) gives "[status: 404]".
     */
    private static String createMessage(int statusCode, String description) {
        return (description == null ? "" : description) + "[status: " + statusCode + "]";
    }

    public int getStatusCode() {
        return statusCode;
    }

}
