/*
 * Stand-in for the lookup service client library (outside code, not served by any registry): the
 * service types registered with the lookup service.
 */
package com.vmware.vim.lookup.client.constants;

import com.vmware.vim.binding.impl.lookup.ServiceRegistration_Impl;
import com.vmware.vim.binding.lookup.ServiceRegistration.ServiceType;

public final class ServiceTypes {

    /** The single-sign-on service. */
    public static final ServiceType SSO = type("com.vmware.cis", "cs.identity");

    private ServiceTypes() {
    }

    private static ServiceType type(String product, String name) {
        ServiceRegistration_Impl.ServiceTypeImpl type = new ServiceRegistration_Impl.ServiceTypeImpl();
        type.setProduct(product);
        type.setType(name);
        return type;
    }
}
