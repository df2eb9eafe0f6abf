/*
 * Carries one object of an external resource type as a serializable object filled through setters
 * and read back unchanged through getters. It links to its owning organization and to its type by
 * reference only, while the type keeps full ExternalResource objects in its externalResources
 * list.
 */
package com.vmware.vcloud.api.presentation.entity.extensibility;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;

/**
 * An object of an external service, of one of its resource types, owned by an organization.
 */
public class ExternalResource implements Serializable {

    private static final long serialVersionUID = 1L;

    private EntityRef entityRef;

    private String name;

    private String description;

    /**
     * Id on the external service's side, held as plain text apart from entityRef, so an object has
     * two ids that callers must not confuse.
     */
    private String externalObjectId;

    private EntityRef orgRef;

    /**
     * Back-reference to the type whose externalResources list holds this object.
     */
    private EntityRef externalResourceTypeRef;

    public EntityRef getEntityRef() {
        return entityRef;
    }

    public void setEntityRef(EntityRef entityRef) {
        this.entityRef = entityRef;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExternalObjectId() {
        return externalObjectId;
    }

    public void setExternalObjectId(String externalObjectId) {
        this.externalObjectId = externalObjectId;
    }

    public EntityRef getOrgRef() {
        return orgRef;
    }

    public void setOrgRef(EntityRef orgRef) {
        this.orgRef = orgRef;
    }

    public EntityRef getExternalResourceTypeRef() {
        return externalResourceTypeRef;
    }

    public void setExternalResourceTypeRef(EntityRef externalResourceTypeRef) {
        this.externalResourceTypeRef = externalResourceTypeRef;
    }
}
