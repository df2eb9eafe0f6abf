package com.vmware.vcloud.api.presentation.entity.common.metadata;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

/**
 * Names the entity whose metadata is read or deleted.
 */
public class MetadataLocatorSpec {

    private final EntityRef entityRef;

    public MetadataLocatorSpec(EntityRef entityRef) {
        this.entityRef = entityRef;
    }

    public EntityRef getEntityRef() {
        return entityRef;
    }
}
