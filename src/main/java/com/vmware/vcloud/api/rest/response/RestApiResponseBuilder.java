package com.vmware.vcloud.api.rest.response;

import com.vmware.vcloud.api.rest.schema_v1_5.ResourceType;

import java.net.URI;

import javax.xml.bind.JAXBElement;

/**
 * Builds the API's answers to requests.
 */
public class RestApiResponseBuilder {

    /**
     * @return the answer to a request that created the entity, located at the entity's href
     */
    public <T> CreatedResponse<T> buildCreationResponse(JAXBElement<T> entity, String mediaType) {
        final Object value = entity.getValue();
        final String href = value instanceof ResourceType ? ((ResourceType) value).getHref() : null;
        return new CreatedResponse<>(entity, mediaType, href == null ? null : URI.create(href));
    }
}
