package com.vmware.vcloud.api.rest.toolkit.exceptions;

import java.util.Arrays;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

/**
 * Answers a REST request with 500 Internal Server Error.
 */
public class InternalServerErrorRestApiException extends WebApplicationException {

    private static final long serialVersionUID = 1L;

    /**
     * @param messageKey the key of the error's message, given the arguments
     */
    public InternalServerErrorRestApiException(String messageKey, Throwable cause, Object... messageArguments) {
        super(messageKey + " " + Arrays.toString(messageArguments), cause, Response.Status.INTERNAL_SERVER_ERROR);
    }
}
