package com.vmware.vcloud.api.presentation.service;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

/**
 * The entity a request names does not exist.
 */
public class ResourceNotFoundException extends PresentationException {

    private static final long serialVersionUID = 1L;

    private final EntityRef entity;

    public ResourceNotFoundException(EntityRef entity) {
        super(MessageId.ENTITY_DOES_NOT_EXIST, entity);
        this.entity = entity;
    }

    /**
     * @return the reference of the entity that was not found
     */
    public EntityRef getEntity() {
        return entity;
    }
}
