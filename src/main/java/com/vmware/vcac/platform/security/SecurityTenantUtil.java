package com.vmware.vcac.platform.security;

import com.vmware.vcac.authentication.context.RequestSecurityContext;

import java.text.MessageFormat;

import org.slf4j.Logger;

public class SecurityTenantUtil {

    private static final String ENFORCE_STRICT_TENANCY_MODEL = "EnforceStrictTenancyModel";

    /**
     * Utility method to be used in order to resolve what is the tenant for permission evaluation
     *
     * @param requestTenantId tenant id which the permission is evaluated against
     * @param securityContext security context
     * @param logger instance of logger
     * @return new tenant id from current security context or the same as in provided request
     */
    public static String resolveTenantId(String requestTenantId, RequestSecurityContext securityContext, Logger logger) {
        // Without the strict tenancy feature, the requested tenant is returned unchanged.
        if(securityContext.isFeatureEnabled(ENFORCE_STRICT_TENANCY_MODEL)) {
            // System administrators and solutions may act on any requested tenant.
            if(securityContext.isSystemAdmin() || securityContext.isSolution()) {
                return requestTenantId;
            } else {
                String currentTenantId = securityContext.getCurrentTenant().getName();
                // The comparison ignores case. On any other caller the current tenant is returned,
                // mismatch or not, so a tenant differing only in case yields the current tenant's
                // spelling.
                if(!currentTenantId.equalsIgnoreCase(requestTenantId)) {
                    logger.warn(MessageFormat.format("Tenant mismatch - changing " +
                            "the provided tenant ''{0}'' with the current one ''{1}''",
                        requestTenantId, currentTenantId));
                }

                return currentTenantId;
            }
        }

        return requestTenantId;
    }

}
