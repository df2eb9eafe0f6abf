/*
 * Stand-in for the factory of licence service clients (outside code, not served by any registry).
 * Its clients refuse every request (see LicenseClient).
 */
package com.vmware.cis.license.client.impl;

import com.vmware.cis.license.client.LicenseClient;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;

import java.net.URI;
import java.util.concurrent.ExecutorService;

public class LicenseClientFactoryImpl {

    private final String bindingPackage;

    public LicenseClientFactoryImpl(Class<?> version, String bindingPackage, ExecutorService executor) {
        this.bindingPackage = bindingPackage;
    }

    /**
     * Loads the licence service's binding types.
     */
    public void initVmodl() throws ClassNotFoundException {
        Class.forName(bindingPackage + ".SessionManagementService");
    }

    public LicenseClient createClient(URI serviceUri, HttpConfiguration httpConfig) {
        return new LicenseClient(serviceUri);
    }
}
