package com.vmware.vcloud.api.presentation.entity.common;

import java.io.Serializable;

/**
 * A request to delete an entity; a forced delete goes ahead though the entity is in use.
 */
public class DeleteEntitySpec implements Serializable {

    private static final long serialVersionUID = 1L;

    private final EntityRef entityRef;

    private boolean force;
    private boolean recursive;

    public DeleteEntitySpec(EntityRef entityRef) {
        this.entityRef = entityRef;
    }

    public EntityRef getEntityRef() {
        return entityRef;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public boolean isRecursive() {
        return recursive;
    }

    public void setRecursive(boolean recursive) {
        this.recursive = recursive;
    }
}
