/*
 * Stand-in for the SSO admin library's group (outside code, not served by any registry).
 */
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;

public class Group {

    private final PrincipalId id;

    public Group(PrincipalId id) {
        this.id = id;
    }

    public PrincipalId getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Group && id.equals(((Group) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
