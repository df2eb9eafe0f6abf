/*
 * A serializable holder of one reference to a registered hypervisor manager server. The reference
 * starts null, and the setter replaces it with no checks.
 */
package com.vmware.vcloud.api.presentation.entity.system;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;

/**
 * A hypervisor manager server registered with the cloud.
 */
public class VimServerSpec implements Serializable {

    private static final long serialVersionUID = 1L;

    private EntityRef entityRef;

    public EntityRef getEntityRef() {
        return entityRef;
    }

    public void setEntityRef(EntityRef entityRef) {
        this.entityRef = entityRef;
    }
}
