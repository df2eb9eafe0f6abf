/*
 * Mutable holder for the parameters of a user search. It has the tenant, criteria, domain, parent
 * group and permission filter fields of GroupSearchCriteria and adds two flags. Nothing is
 * validated, and object fields left unset stay null.
 */
package com.vmware.vcac.authentication.rest.client.service.support;

import com.vmware.vcac.authentication.rest.stubs.Group;

/**
 * What a user search looks for.
 */
public class PrincipalSearchCriteria {

    private String tenantName;
    private String criteria;
    private String domain;
    private Group parentGroup;
    /**
     * Null until set, with no fallback to either enum constant.
     */
    private PermissionFilter permissionFilter;
    /**
     * Both flags default to false, so a new criteria object neither expands groups nor limits
     * results to local users until a setter turns them on.
     */
    private boolean expandGroups;
    private boolean localUsersOnly;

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

    public PermissionFilter getPermissionFilter() {
        return permissionFilter;
    }

    public void setPermissionFilter(PermissionFilter permissionFilter) {
        this.permissionFilter = permissionFilter;
    }

    public boolean isExpandGroups() {
        return expandGroups;
    }

    public void setExpandGroups(boolean expandGroups) {
        this.expandGroups = expandGroups;
    }

    public boolean isLocalUsersOnly() {
        return localUsersOnly;
    }

    public void setLocalUsersOnly(boolean localUsersOnly) {
        this.localUsersOnly = localUsersOnly;
    }
}
