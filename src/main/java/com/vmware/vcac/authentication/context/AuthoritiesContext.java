package com.vmware.vcac.authentication.context;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The authorities a user holds, everywhere and by scope.
 */
public class AuthoritiesContext implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * No authority at all.
     */
    public static final AuthoritiesContext EMPTY_CONTEXT = new AuthoritiesContext(Collections.<String> emptySet(),
            Collections.<String, Set<String>> emptyMap(), false);

    private final Set<String> authorities;
    private final Map<String, Set<String>> authoritiesByScope;
    private final boolean systemAdmin;

    /**
     * @param authorities the authorities held everywhere.
     * @param authoritiesByScope the authorities held in a scope, by scope.
     * @param systemAdmin whether the user administers the whole system.
     */
    public AuthoritiesContext(Set<String> authorities, Map<String, Set<String>> authoritiesByScope, boolean systemAdmin) {
        this.authorities = authorities;
        this.authoritiesByScope = authoritiesByScope;
        this.systemAdmin = systemAdmin;
    }

    public Set<String> getAuthorities() {
        return authorities;
    }

    public Map<String, Set<String>> getAuthoritiesByScope() {
        return authoritiesByScope;
    }

    public boolean isSystemAdmin() {
        return systemAdmin;
    }
}
