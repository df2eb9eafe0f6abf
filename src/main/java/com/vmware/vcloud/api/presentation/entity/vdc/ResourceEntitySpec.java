/*
 * Carries a resource entity's data between layers as a mutable serializable bean. Every field has
 * a plain getter and setter with no checks, so any field may be null except storageClasses, which
 * starts as an empty set. The four-argument constructor fills only name, description, VDC and
 * status. The reference, owner, transfer session and storage classes are set afterwards through
 * setters. Subclasses such as the media spec pass their shared fields up through that constructor.
 */
package com.vmware.vcloud.api.presentation.entity.vdc;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A resource entity of a VDC (media or vApp template): its name and description, the VDC and
 * storage classes it is kept on, whether its content is there yet, its owner and the transfer
 * session through which its content moves.
 */
public class ResourceEntitySpec implements Serializable {

    private static final long serialVersionUID = 1L;

    private EntityRef entityRef;

    private String name;

    private String description;

    private EntityRef vdc;

    private ResourceEntityStatus status;

    private EntityRef owner;

    private EntityRef transferSession;

    /**
     * A LinkedHashSet keeps storage classes in the order they were added and drops duplicates as
     * EntityRef's equals decides. It starts empty so callers can add to it without a null check.
     */
    private Set<EntityRef> storageClasses = new LinkedHashSet<EntityRef>();

    /**
     * Leaves every field but storageClasses null, for callers that fill the bean through setters.
     */
    public ResourceEntitySpec() {
    }

    public ResourceEntitySpec(String name, String description, EntityRef vdc, ResourceEntityStatus status) {
        this.name = name;
        this.description = description;
        this.vdc = vdc;
        this.status = status;
    }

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

    public EntityRef getVdc() {
        return vdc;
    }

    public void setVdc(EntityRef vdc) {
        this.vdc = vdc;
    }

    public ResourceEntityStatus getStatus() {
        return status;
    }

    public void setStatus(ResourceEntityStatus status) {
        this.status = status;
    }

    public EntityRef getOwner() {
        return owner;
    }

    public void setOwner(EntityRef owner) {
        this.owner = owner;
    }

    public EntityRef getTransferSession() {
        return transferSession;
    }

    public void setTransferSession(EntityRef transferSession) {
        this.transferSession = transferSession;
    }

    /**
     * Returns the set itself, not a copy, so anything the caller adds or removes changes this
     * spec.
     */
    public Set<EntityRef> getStorageClasses() {
        return storageClasses;
    }

    /**
     * Replaces the whole set and accepts null, which undoes the empty default that
     * getStorageClasses otherwise guarantees.
     */
    public void setStorageClasses(Set<EntityRef> storageClasses) {
        this.storageClasses = storageClasses;
    }
}
