/*
 * Stand-in for the SSO admin library's domain of an identity source (outside code, not served by any registry).
 */
package com.vmware.vim.sso.admin;

public class Domain {

    private final String name;
    private final String alias;

    public Domain(String name, String alias) {
        this.name = name;
        this.alias = alias;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }
}
