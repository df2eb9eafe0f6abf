package com.vmware.o11n.sdk.rest.client.services;

import com.vmware.o11n.sdk.rest.client.VcoSession;
import com.vmware.o11n.sdk.rest.client.stubs.Linkable;

import java.net.URI;

/**
 * Reads and follows the links of the REST resources the services work with.
 */
final class Resources {

    private Resources() {
    }

    /**
     * @return the URI of a sub-resource of the given resource.
     */
    static URI child(Linkable resource, String part) {
        String href = resource.getHref();
        return URI.create(href.endsWith("/") ? href + part : href + "/" + part);
    }

    /**
     * Reads a resource. A resource whose representation carries no link of its own keeps the URI
     * it was read from, so that it can be followed later.
     */
    static <T extends Linkable> T get(VcoSession session, URI uri, Class<T> type) {
        T resource = session.getRestTemplate().getForObject(uri, type);
        if (resource.getHref() == null) {
            resource.setHref(uri.toString());
        }
        return resource;
    }

    /**
     * Posts a request body that creates a resource, then reads the created resource from the
     * location the server answers with.
     */
    static <T extends Linkable> T create(VcoSession session, URI uri, Object body, Class<T> type) {
        URI location = session.getRestTemplate().postForLocation(uri, body);
        if (location == null) {
            throw new IllegalStateException("The server gave no location for the resource created at " + uri);
        }
        return get(session, uri.resolve(location), type);
    }
}
