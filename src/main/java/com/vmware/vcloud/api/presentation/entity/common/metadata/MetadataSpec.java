/*
 * Pairs an entity reference with its metadata entries, fixed once by the constructor in final
 * fields and returned by the getters.
 */
package com.vmware.vcloud.api.presentation.entity.common.metadata;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.util.List;

/**
 * The metadata entries of an entity.
 */
public class MetadataSpec {

    private final EntityRef entityRef;
    private final List<MetadataKeyValuePair<? extends Object>> metadata;

    public MetadataSpec(EntityRef entityRef, List<MetadataKeyValuePair<? extends Object>> metadata) {
        this.entityRef = entityRef;
        // The list is stored as passed, so changes the caller makes to it later show through
        // getMetadata.
        this.metadata = metadata;
    }

    public EntityRef getEntityRef() {
        return entityRef;
    }

    public List<MetadataKeyValuePair<? extends Object>> getMetadata() {
        return metadata;
    }
}
