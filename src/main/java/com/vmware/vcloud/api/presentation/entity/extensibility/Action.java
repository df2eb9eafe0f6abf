/*
 * Carries one action as a serializable object filled through setters and read back unchanged
 * through getters. The action names its resource type by reference only, while that type holds the
 * full Action objects in its actions set, and the action in turn holds its full AclRule objects.
 */
package com.vmware.vcloud.api.presentation.entity.extensibility;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;
import java.util.Set;

/**
 * An action of an external resource type: the HTTP method and the URL pattern of the requests it
 * covers, and the access rules that allow it.
 */
public class Action implements Serializable {

    private static final long serialVersionUID = 1L;

    private EntityRef entityRef;

    private String name;

    private String description;

    private ActionMethod method;

    /**
     * Kept as text; nothing in this class checks its syntax.
     */
    private String urlPattern;

    private EntityRef externalResourceType;

    /**
     * A Set of AclRule, which does not override equals or hashCode, so two rules with the same
     * field values are still both kept; the set is stored as passed, not copied.
     */
    private Set<AclRule> rules;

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

    public ActionMethod getMethod() {
        return method;
    }

    public void setMethod(ActionMethod method) {
        this.method = method;
    }

    public String getUrlPattern() {
        return urlPattern;
    }

    public void setUrlPattern(String urlPattern) {
        this.urlPattern = urlPattern;
    }

    public EntityRef getExternalResourceType() {
        return externalResourceType;
    }

    public void setExternalResourceType(EntityRef externalResourceType) {
        this.externalResourceType = externalResourceType;
    }

    public Set<AclRule> getRules() {
        return rules;
    }

    public void setRules(Set<AclRule> rules) {
        this.rules = rules;
    }
}
