/*
 * Mutable holder for the parameters of a group search: tenant name, a free-text criteria string,
 * domain, parent group, group kind and permission filter. It does no checking, a field never set
 * stays null, and callers read the fields through the getters.
 */
package com.vmware.vcac.authentication.rest.client.service.support;

import com.vmware.vcac.authentication.rest.stubs.Group;
import com.vmware.vcac.authentication.rest.stubs.Type;

/**
 * What a group search looks for.
 */
public class GroupSearchCriteria {

    private String tenantName;
    private String criteria;
    private String domain;
    private Group parentGroup;
    /**
     * Typed with the group-kind enum Type, so only its constants or null can be stored.
     */
    private Type groupType;
    /**
     * Left null when unset; nothing here defaults it to ALL or PERMITTED.
     */
    private PermissionFilter permissionFilter;

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getCriteria() {
        return criteria;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public Group getParentGroup() {
        return parentGroup;
    }

    public void setParentGroup(Group parentGroup) {
        this.parentGroup = parentGroup;
    }

    public Type getGroupType() {
        return groupType;
    }

    public void setGroupType(Type groupType) {
        this.groupType = groupType;
    }

    public PermissionFilter getPermissionFilter() {
        return permissionFilter;
    }

    public void setPermissionFilter(PermissionFilter permissionFilter) {
        this.permissionFilter = permissionFilter;
    }
}
