package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.context.Subtenant;
import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.util.Collection;

/**
 * Finds the groups users belong to in a tenant.
 */
public interface CafeGroupsProvider {

    /**
     * @return the custom groups of the tenant the principals belong to.
     */
    Collection<PrincipalId> findCustomGroups(String tenant, Collection<PrincipalId> principals);

    /**
     * @return the business groups of the tenant the principals belong to.
     */
    Collection<Subtenant> findSubtenants(String tenant, Collection<PrincipalId> principals);
}
