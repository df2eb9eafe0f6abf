package com.vmware.vcloud.api.rest.response;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

/**
 * Gives a resource's {@link CreatedResponse} its HTTP form: 201 Created, the entity's address in
 * the Location header, and the entity in its media type.
 */
@Provider
public class CreatedResponseFilter implements ContainerResponseFilter {

    @Override
    public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext) {
        if (responseContext.getEntity() instanceof CreatedResponse) {
            CreatedResponse<?> created = (CreatedResponse<?>) responseContext.getEntity();
            responseContext.setStatusInfo(Response.Status.CREATED);
            responseContext.getHeaders().putSingle(HttpHeaders.LOCATION, created.getLocation());
            responseContext.setEntity(created.getEntity(), null, MediaType.valueOf(created.getMediaType()));
        }
    }
}
