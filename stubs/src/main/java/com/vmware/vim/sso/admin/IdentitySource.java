/*
 * Stand-in for the SSO admin library's identity source (outside code, not served by any registry).
 */
package com.vmware.vim.sso.admin;

import java.util.Collection;

public class IdentitySource {

    private final String name;
    private final Collection<Domain> domains;

    public IdentitySource(String name, Collection<Domain> domains) {
        this.name = name;
        this.domains = domains;
    }

    public String getName() {
        return name;
    }

    public Collection<Domain> getDomains() {
        return domains;
    }
}
