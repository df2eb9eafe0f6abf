/*
 * Carries one external resource type as a serializable object filled through setters and read back
 * unchanged through getters. It sits between an external service and its objects: it names the
 * service by reference, while the service holds full type objects in its externalResourceTypes
 * list. It holds full Action and ExternalResource objects, each of which points back to it by
 * reference. The string fields are stored as given with no check of their format.
 */
package com.vmware.vcloud.api.presentation.entity.extensibility;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * A kind of resource that an external service provides: its media type, the URL template and URN
 * pattern of its objects, its actions and its registered objects.
 */
public class ExternalResourceType implements Serializable {

    private static final long serialVersionUID = 1L;

    private EntityRef entityRef;

    private String name;

    private String description;

    private String mimeType;

    private String urlTemplate;

    private String nid;

    private String urnPattern;

    private EntityRef externalService;

    /**
     * A Set of Action, which does not override equals or hashCode, so actions are told apart by
     * identity.
     */
    private Set<Action> actions;

    /**
     * A List, unlike actions, so it keeps the order given and can hold the same resource twice.
     */
    private List<ExternalResource> externalResources;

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

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getUrlTemplate() {
        return urlTemplate;
    }

    public void setUrlTemplate(String urlTemplate) {
        this.urlTemplate = urlTemplate;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getUrnPattern() {
        return urnPattern;
    }

    public void setUrnPattern(String urnPattern) {
        this.urnPattern = urnPattern;
    }

    public EntityRef getExternalService() {
        return externalService;
    }

    public void setExternalService(EntityRef externalService) {
        this.externalService = externalService;
    }

    public Set<Action> getActions() {
        return actions;
    }

    public void setActions(Set<Action> actions) {
        this.actions = actions;
    }

    public List<ExternalResource> getExternalResources() {
        return externalResources;
    }

    public void setExternalResources(List<ExternalResource> externalResources) {
        this.externalResources = externalResources;
    }
}
