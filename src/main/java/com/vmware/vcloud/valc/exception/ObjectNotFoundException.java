/*
 * Lifecycle exception for a missing entity that keeps the entity's URI and type string. The URI
 * also serves as the only message argument, and getEntityRef combines the URI and type into an
 * EntityRef.
 */
package com.vmware.vcloud.valc.exception;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.net.URI;

public class ObjectNotFoundException extends VAppLifecycleException {

    private static final long serialVersionUID = 1L;

    private final URI entityId;

    private final String entityType;

    public ObjectNotFoundException(URI entityId, String entityType) {
        super(null, MessageId.ENTITY_DOES_NOT_EXIST, entityId);
        this.entityId = entityId;
        this.entityType = entityType;
    }

    public URI getEntityId() {
        return entityId;
    }

    public String getEntityType() {
        return entityType;
    }

    /**
     * Parses the stored URI back into a BaseObjectId and uses its id together with the stored
     * type; the third constructor argument is left null.
     */
    public EntityRef getEntityRef() {
        return new EntityRef(BaseObjectId.from(getEntityId()).getId(), getEntityType(), null);
    }

}
