package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.context.AuthoritiesContext;
import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.util.Collection;

/**
 * Finds what a user may do in a tenant.
 */
public interface CafeAuthoritiesProvider {

    /**
     * @param principals the user and the groups it belongs to.
     */
    AuthoritiesContext findUserAuthorites(String tenant, Collection<PrincipalId> principals);
}
