/*
 * Stand-in for the client of the hypervisor manager's licence service (outside code, not served by
 * any registry). The licence service cannot be had here: this client refuses every request with
 * the service's NotAuthorizedFault, so no entity or feature is ever found licensed.
 */
package com.vmware.cis.license.client;

import com.vmware.vim.binding.cis.license.fault.NotAuthorizedFault;
import com.vmware.vim.binding.cis.license.management.AssetManagementService;
import com.vmware.vim.binding.cis.license.management.SystemManagementService;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URI;

public class LicenseClient {

    /**
     * @param serviceUri where the licence service is; no request is sent to it.
     */
    public LicenseClient(URI serviceUri) {
    }

    /**
     * @return a stub of the service object the reference names; every call on it is refused.
     */
    public <T extends ManagedObject> T getManagedObject(Class<T> clazz, final ManagedObjectReference ref) {
        InvocationHandler refusing = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getDeclaringClass() == Object.class) {
                    if ("toString".equals(method.getName())) {
                        return ref.getType() + ":" + ref.getValue();
                    }
                    if ("hashCode".equals(method.getName())) {
                        return System.identityHashCode(proxy);
                    }
                    return proxy == args[0];
                }
                if ("_getRef".equals(method.getName())) {
                    return ref;
                }
                throw new NotAuthorizedFault();
            }
        };
        return clazz.cast(Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[] { clazz }, refusing));
    }

    public AssetManagementService getAssetManagementService() {
        return getManagedObject(AssetManagementService.class,
                new ManagedObjectReference("CisLicenseAssetManagementService", "cis.license.AssetManagementService"));
    }

    public SystemManagementService getSystemManagementService() {
        return getManagedObject(SystemManagementService.class,
                new ManagedObjectReference("CisLicenseSystemManagementService", "cis.license.SystemManagementService"));
    }

    /**
     * Nothing to release: the client holds no connection.
     */
    public void close() {
    }
}
