package com.vmware.vcac.authentication.context;

import com.vmware.vcac.authentication.rest.stubs.Tenant;
import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Who makes a request, in which tenant, and what they may do.
 */
public class RequestSecurityContext implements Serializable {

    private static final long serialVersionUID = 1L;

    private final PrincipalId principal;
    private final Collection<PrincipalId> groups;
    private final Tenant currentTenant;
    private final AuthoritiesContext authoritiesContext;
    private final Collection<Subtenant> subtenants;
    private final boolean solution;
    private List<Principal> delegationChain = Collections.emptyList();
    private Set<String> enabledFeatures = Collections.emptySet();

    /**
     * @param principal the user or solution the request is made by.
     * @param groups the groups it belongs to.
     * @param currentTenant the tenant the request is made in.
     * @param authoritiesContext what it may do.
     * @param subtenants the business groups it belongs to.
     * @param solution whether it is a solution rather than a user.
     */
    public RequestSecurityContext(PrincipalId principal, Collection<PrincipalId> groups, Tenant currentTenant,
            AuthoritiesContext authoritiesContext, Collection<Subtenant> subtenants, boolean solution) {
        this.principal = principal;
        this.groups = groups;
        this.currentTenant = currentTenant;
        this.authoritiesContext = authoritiesContext;
        this.subtenants = subtenants;
        this.solution = solution;
    }

    public PrincipalId getPrincipal() {
        return principal;
    }

    public Collection<PrincipalId> getGroups() {
        return groups;
    }

    public Tenant getCurrentTenant() {
        return currentTenant;
    }

    public Collection<Subtenant> getSubtenants() {
        return subtenants;
    }

    /**
     * @return the authorities held everywhere.
     */
    public Collection<String> getAuthorities() {
        return authoritiesContext.getAuthorities();
    }

    /**
     * @return the scopes some authority is held in.
     */
    public Collection<String> getScopes() {
        return authoritiesContext.getAuthoritiesByScope().keySet();
    }

    /**
     * @return the authorities held in a scope; empty for a scope none is held in.
     */
    public Collection<String> getAuthoritiesInScope(String scope) {
        Set<String> authorities = authoritiesContext.getAuthoritiesByScope().get(scope);
        return authorities == null ? Collections.<String> emptySet() : authorities;
    }

    public boolean isSystemAdmin() {
        return authoritiesContext.isSystemAdmin();
    }

    public boolean isSolution() {
        return solution;
    }

    /**
     * @return the parties the request was delegated through, the first one first.
     */
    public List<Principal> getDelegationChain() {
        return delegationChain;
    }

    public void setDelegationChain(List<Principal> delegationChain) {
        this.delegationChain = delegationChain;
    }

    public void setEnabledFeatures(Set<String> enabledFeatures) {
        this.enabledFeatures = enabledFeatures;
    }

    public boolean isFeatureEnabled(String feature) {
        return enabledFeatures != null && enabledFeatures.contains(feature);
    }
}
