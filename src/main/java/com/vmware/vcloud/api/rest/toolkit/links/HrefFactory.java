package com.vmware.vcloud.api.rest.toolkit.links;

import javax.ws.rs.core.UriInfo;

/**
 * Makes the hrefs of the API's resources, under the base address of the request being answered.
 */
public interface HrefFactory {

    /**
     * @param path the resource's path under the API's base, e.g. /admin/hybrid/settings
     */
    String createHref(UriInfo uriInfo, String path);

    /**
     * @return the href of the entity with the id under the path
     */
    String createHref(UriInfo uriInfo, String path, String id);

    /**
     * @return the href of the entity with the id under the path of the resource class
     */
    String createHref(UriInfo uriInfo, Class<?> resource, String id);
}
