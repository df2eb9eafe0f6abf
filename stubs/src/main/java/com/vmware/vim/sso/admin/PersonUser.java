/*
 * Stand-in for the SSO admin library's principal identity of a user (outside code, not served by any registry).
 */
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;

public class PersonUser {

    private final PrincipalId id;

    public PersonUser(PrincipalId id) {
        this.id = id;
    }

    public PrincipalId getId() {
        return id;
    }
}
