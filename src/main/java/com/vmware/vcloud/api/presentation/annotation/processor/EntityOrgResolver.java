package com.vmware.vcloud.api.presentation.annotation.processor;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

/**
 * Finds the organization that an entity belongs to.
 */
public class EntityOrgResolver {

    private static final String ORG_TYPE = "com.vmware.vcloud.entity.org";

    /**
     * @return the reference of the entity's organization (an organization is its own), or null if
     *         the entity's organization is not known
     */
    public EntityRef findEntityOrg(EntityRef entityRef) {
        if (ORG_TYPE.equals(entityRef.getType())) {
            return entityRef;
        }
        return null;
    }
}
