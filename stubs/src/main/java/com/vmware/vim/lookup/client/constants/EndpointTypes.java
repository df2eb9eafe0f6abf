/*
 * Stand-in for the lookup service client library (outside code, not served by any registry): the
 * endpoint types of the single-sign-on service's registration.
 */
package com.vmware.vim.lookup.client.constants;

import com.vmware.vim.binding.impl.lookup.ServiceRegistration_Impl;
import com.vmware.vim.binding.lookup.ServiceRegistration.EndpointType;

public final class EndpointTypes {

    /** The security token service. */
    public static final EndpointType SSO_STS = type("com.vmware.cis.cs.identity.sso");

    /** The administration service. */
    public static final EndpointType SSO_ADMIN = type("com.vmware.cis.cs.identity.admin");

    private EndpointTypes() {
    }

    private static EndpointType type(String name) {
        ServiceRegistration_Impl.EndpointTypeImpl type = new ServiceRegistration_Impl.EndpointTypeImpl();
        type.setType(name);
        return type;
    }
}
