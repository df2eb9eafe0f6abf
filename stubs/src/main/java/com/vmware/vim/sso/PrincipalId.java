/*
 * Stand-in for the SSO library's principal identifier (outside code, not served by any registry):
 * a user or group name within a domain.
 */
package com.vmware.vim.sso;

public final class PrincipalId {

    private final String name;
    private final String domain;

    public PrincipalId(String name, String domain) {
        this.name = name;
        this.domain = domain;
    }

    public String getName() {
        return name;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PrincipalId)) {
            return false;
        }
        PrincipalId other = (PrincipalId) o;
        return name.equalsIgnoreCase(other.name)
                && (domain == null ? other.domain == null : domain.equalsIgnoreCase(other.domain));
    }

    @Override
    public int hashCode() {
        return name.toLowerCase().hashCode() * 31 + (domain == null ? 0 : domain.toLowerCase().hashCode());
    }

    @Override
    public String toString() {
        return name + "@" + domain;
    }
}
