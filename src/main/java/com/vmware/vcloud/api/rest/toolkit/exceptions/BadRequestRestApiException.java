/*
 * Exception a JAX-RS resource throws to answer with 400 Bad Request. Its message comes from
 * nothing, from a cause, or from a message key with arguments.
 */
package com.vmware.vcloud.api.rest.toolkit.exceptions;

import java.util.Arrays;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

/**
 * Answers a REST request with 400 Bad Request.
 */
public class BadRequestRestApiException extends WebApplicationException {

    private static final long serialVersionUID = 1L;

    public BadRequestRestApiException() {
        super(Response.Status.BAD_REQUEST);
    }

    public BadRequestRestApiException(Throwable cause) {
        // Reuses the cause's message as this exception's message.
        super(cause.getMessage(), cause, Response.Status.BAD_REQUEST);
    }

    public BadRequestRestApiException(LocalizableMessage message, Object... messageArguments) {
        // Joins the key and the bracketed arguments; key "k" with arguments 1 and "a" gives "k [1,
        // a]".
        super(message.getMessageKey() + " " + Arrays.toString(messageArguments), Response.Status.BAD_REQUEST);
    }
}
