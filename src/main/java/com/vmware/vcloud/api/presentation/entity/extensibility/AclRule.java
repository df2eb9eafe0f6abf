/*
 * Carries one access rule as a serializable object that callers fill through setters and read back
 * through getters, with no checks between fields. The organization, resource and principal parts
 * each use two fields, an Access kind and an entity reference, and the reference only has a role
 * when the kind is ENTITY. The setters accept any mix, so keeping each pair consistent is left to
 * the caller. The rule names its action by reference, while the action holds the full rule objects
 * in its rules set.
 */
package com.vmware.vcloud.api.presentation.entity.extensibility;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;

/**
 * An access rule of an action: which principals, in which organizations, may run the action on
 * which resources. Each of the three parts is given by an {@link Access} and, for
 * {@link Access#ENTITY}, the reference of the one entity.
 */
public class AclRule implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Reference of the rule itself, as opposed to actionRef, which names the action the rule
     * belongs to.
     */
    private EntityRef entityRef;

    private String name;

    private String description;

    private EntityRef actionRef;

    private Access orgAccess;

    /**
     * Only meaningful when orgAccess is ENTITY; for SHARED or PUBLISHED the kind alone says which
     * organizations the rule covers.
     */
    private EntityRef orgRef;

    private Access resourceAccess;

    private EntityRef resourceRef;

    private Access principalAccess;

    private EntityRef principalRef;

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

    public EntityRef getActionRef() {
        return actionRef;
    }

    public void setActionRef(EntityRef actionRef) {
        this.actionRef = actionRef;
    }

    public Access getOrgAccess() {
        return orgAccess;
    }

    public void setOrgAccess(Access orgAccess) {
        this.orgAccess = orgAccess;
    }

    public EntityRef getOrgRef() {
        return orgRef;
    }

    public void setOrgRef(EntityRef orgRef) {
        this.orgRef = orgRef;
    }

    public Access getResourceAccess() {
        return resourceAccess;
    }

    public void setResourceAccess(Access resourceAccess) {
        this.resourceAccess = resourceAccess;
    }

    public EntityRef getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(EntityRef resourceRef) {
        this.resourceRef = resourceRef;
    }

    public Access getPrincipalAccess() {
        return principalAccess;
    }

    public void setPrincipalAccess(Access principalAccess) {
        this.principalAccess = principalAccess;
    }

    public EntityRef getPrincipalRef() {
        return principalRef;
    }

    public void setPrincipalRef(EntityRef principalRef) {
        this.principalRef = principalRef;
    }
}
