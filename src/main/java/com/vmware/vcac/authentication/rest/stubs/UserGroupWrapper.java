/*
 * Serializable bean pairing a parent group with the lists of groups and users to place under it.
 */
package com.vmware.vcac.authentication.rest.stubs;

import java.io.Serializable;
import java.util.List;

/**
 * Users and groups to add to a parent group.
 */
public class UserGroupWrapper implements Serializable {

    private static final long serialVersionUID = 1L;

    private Group parentGroup;
    /**
     * The lists are stored as given and start null, so a caller that reads them before any set
     * gets null, not an empty list.
     */
    private List<Group> groups;
    private List<User> users;

    public Group getParentGroup() {
        return parentGroup;
    }

    public void setParentGroup(Group parentGroup) {
        this.parentGroup = parentGroup;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    public List<User> getUsers() {
        return users;
    }

    public void setUsers(List<User> users) {
        this.users = users;
    }
}
