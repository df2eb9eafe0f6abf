package com.vmware.vcloud.api.presentation.entity.common;

import java.io.Serializable;

/**
 * Base of the specs of the API's entities: the reference to the entity, its name and its
 * description.
 */
public abstract class EntitySpec implements Serializable {

    private static final long serialVersionUID = 1L;

    private final EntityRef entityRef;
    private final String name;
    private final String description;

    protected EntitySpec(EntityRef entityRef, String name, String description) {
        this.entityRef = entityRef;
        this.name = name;
        this.description = description;
    }

    public EntityRef getEntityRef() {
        return entityRef;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
