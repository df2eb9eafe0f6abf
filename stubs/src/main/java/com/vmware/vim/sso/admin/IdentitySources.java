/*
 * Stand-in for the SSO admin library's identity sources of the server (outside code, not served by any registry).
 */
package com.vmware.vim.sso.admin;

import java.util.Set;

public class IdentitySources {

    private final Set<IdentitySource> all;

    public IdentitySources(Set<IdentitySource> all) {
        this.all = all;
    }

    public Set<IdentitySource> getAll() {
        return all;
    }
}
