package com.vmware.vcloud.api.rest.response;

import java.net.URI;

import javax.xml.bind.JAXBElement;

/**
 * The answer to a request that created an entity (201 Created): the entity, its media type and
 * its address.
 */
public class CreatedResponse<T> {

    private final JAXBElement<T> entity;
    private final String mediaType;
    private final URI location;

    public CreatedResponse(JAXBElement<T> entity, String mediaType, URI location) {
        this.entity = entity;
        this.mediaType = mediaType;
        this.location = location;
    }

    public JAXBElement<T> getEntity() {
        return entity;
    }

    public String getMediaType() {
        return mediaType;
    }

    public URI getLocation() {
        return location;
    }
}
