/*
 * Converts entity references using the shared triple tables. Outgoing references take their
 * content type and base URL from the entity's presentation type. Incoming references take their
 * presentation type from the content type and their id from the last href segment.
 */
package com.vmware.vcloud.api.framework.utils;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.rest.schema_v1_5.ReferenceType;
import com.vmware.vcloud.api.rest.toolkit.links.VcdIdUtils;
import com.vmware.vcloud.common.http.PublicEndpointsDescriptor;

import javax.ws.rs.core.UriBuilder;

import org.springframework.beans.factory.annotation.Autowired;

public class EntityRefConverterImpl implements EntityRefConverter {
    /**
     * Private instance that reads the same static tables as every other instance.
     */
    private final EntityMappingUtils entityMappingUtils = new EntityMappingUtils();

    /**
     * Injected; only toReferenceType uses it, to build the href.
     */
    @Autowired
    private PublicEndpointsDescriptor publicEndpointsDescriptor;

    @Override
    public ReferenceType toReferenceType(EntityRef entityRef) {
        EntityTriple entityTriple =
            entityMappingUtils.getEntityTripleForAnyPresentationType(entityRef.getType());
        ReferenceType referenceType = new ReferenceType();
        referenceType.setType(entityTriple.getContentType());
        referenceType.setHref(getResourceHref(entityRef, entityTriple.getResourceUrl()));
        referenceType.setId(VcdIdUtils.buildVcdId(entityRef));
        referenceType.setName(entityRef.getName());
        return referenceType;
    }

    @Override
    public EntityRef fromReferenceType(ReferenceType referenceType) {
        EntityTriple entityTriple =
            entityMappingUtils.getEntityTripleForContentType(referenceType.getType());
        if (entityTriple == null) {
            return null; // bogus type
        }
        String href = referenceType.getHref();
        String entityId = getResourceIdFromHref(href);
        EntityRef entityRef =
            new EntityRef(entityId, entityTriple.getPresentationType(), "");
        return entityRef;
    }

    private String getResourceIdFromHref(String href) {
        int pos = href.lastIndexOf('/');
        if (pos == -1) {
            throw new IllegalArgumentException("Malformed resource href: " + href);
        }
        // For "…/vdc/123" the id is "123"; an href with no slash, or one that ends in a slash,
        // leaves no segment and is rejected.
        if (pos >= href.length() - 1) {
            throw new IllegalArgumentException("Malformed resource href: " + href);
        }
        String id = href.substring(pos + 1);
        return id;
    }

    private String getResourceHref(EntityRef entityRef, String baseResourceUrl) {
        // The public HTTPS endpoint, then the triple's base URL, then the entity id, joined by
        // UriBuilder.path with one slash between segments, for example ".../vdc/" plus "123" gives
        // ".../vdc/123".
        return UriBuilder.fromUri(publicEndpointsDescriptor.getRestApiHttpsEndpoint()).path(baseResourceUrl)
            .path(entityRef.getId()).build().toString();
    }
}
