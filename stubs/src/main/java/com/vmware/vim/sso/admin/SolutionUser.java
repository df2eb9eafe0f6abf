/*
 * Stand-in for the SSO admin library's solution user: a service known by its certificate (outside code, not served by any registry).
 */
package com.vmware.vim.sso.admin;

import com.vmware.vim.sso.PrincipalId;

public class SolutionUser {

    private final PrincipalId id;
    private final SolutionDetails details;

    public SolutionUser(PrincipalId id, SolutionDetails details) {
        this.id = id;
        this.details = details;
    }

    public PrincipalId getId() {
        return id;
    }

    public SolutionDetails getDetails() {
        return details;
    }
}
