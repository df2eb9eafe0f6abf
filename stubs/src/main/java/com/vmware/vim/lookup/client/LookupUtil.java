/*
 * Stand-in for the lookup service client library (outside code, not served by any registry):
 * remote-API clients of the lookup service and its search filters.
 */
package com.vmware.vim.lookup.client;

import com.vmware.vim.binding.impl.lookup.ServiceRegistration_Impl;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.lookup.client.tool.util.Version;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;

import java.net.URI;
import java.security.KeyStore;
import java.util.concurrent.Executors;

public final class LookupUtil {

    private LookupUtil() {
    }

    /**
     * A client of the lookup service at the URL. The server certificate is checked by the
     * thumbprint verifier, else by the JDK's trust store (the HTTP client here takes no other
     * trust store, nor a host name setting).
     */
    public static Client createVmomiClient(URI url, KeyStore trustStore, ThumbprintVerifier verifier,
            boolean checkHostname, Version version) {
        HttpConfiguration httpConfig = new HttpConfigurationImpl();
        if (verifier != null) {
            httpConfig.setThumbprintVerifier(verifier);
        }
        HttpClientConfiguration clientConfig = HttpClientConfiguration.Factory.newInstance();
        clientConfig.setExecutor(Executors.newCachedThreadPool());
        clientConfig.setHttpConfiguration(httpConfig);
        return Client.Factory.createClient(url, version.getVersionClass(), clientConfig);
    }

    /**
     * @return the stub of the lookup service's object of that type and id.
     */
    public static <T extends ManagedObject> T createStub(Client client, Class<T> clazz, String id) {
        String type = clazz.getSimpleName();
        return client.createStub(clazz, new ManagedObjectReference(type, id));
    }

    /**
     * @return a filter for the registrations of one service type.
     */
    public static ServiceRegistration.Filter typeFilter(ServiceRegistration.ServiceType serviceType) {
        ServiceRegistration_Impl.FilterImpl filter = new ServiceRegistration_Impl.FilterImpl();
        filter.setServiceType(serviceType);
        return filter;
    }
}
