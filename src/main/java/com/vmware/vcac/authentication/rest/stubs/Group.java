/*
 * Serializable bean for a group, holding its principal id, name, domain and group kind, each with
 * a plain getter and setter. Both search-criteria classes and UserGroupWrapper take a Group as
 * their parent group.
 */
package com.vmware.vcac.authentication.rest.stubs;

import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.io.Serializable;

/**
 * A group of users.
 */
public class Group implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The same PrincipalId type that the security context uses for its subject and groups.
     */
    private PrincipalId principalId;
    private String name;
    private String domain;
    private Type groupType;

    public PrincipalId getPrincipalId() {
        return principalId;
    }

    public void setPrincipalId(PrincipalId principalId) {
        this.principalId = principalId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public Type getGroupType() {
        return groupType;
    }

    public void setGroupType(Type groupType) {
        this.groupType = groupType;
    }
}
