package com.vmware.vcloud.api.rest.toolkit.exceptions;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

/**
 * Answers a REST request for an entity that does not exist with 404 Not Found.
 */
public class ResourceNotFoundRestApiException extends WebApplicationException {

    private static final long serialVersionUID = 1L;

    public ResourceNotFoundRestApiException(String entityType, String id) {
        super(String.format("No %s with id %s", entityType, id), Response.Status.NOT_FOUND);
    }
}
