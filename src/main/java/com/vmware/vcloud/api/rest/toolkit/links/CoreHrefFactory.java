package com.vmware.vcloud.api.rest.toolkit.links;

import javax.ws.rs.Path;
import javax.ws.rs.core.UriInfo;

/**
 * {@link HrefFactory} of the API's core resources: the base address of the request, the path,
 * and the id as its last segment.
 */
public class CoreHrefFactory implements HrefFactory {

    @Override
    public String createHref(UriInfo uriInfo, String path) {
        final String base = uriInfo.getBaseUri().toString();
        final String trimmedBase = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
        return trimmedBase + (path.startsWith("/") ? path : "/" + path);
    }

    @Override
    public String createHref(UriInfo uriInfo, String path, String id) {
        return createHref(uriInfo, path) + "/" + id;
    }

    @Override
    public String createHref(UriInfo uriInfo, Class<?> resource, String id) {
        return createHref(uriInfo, resource.getAnnotation(Path.class).value(), id);
    }
}
