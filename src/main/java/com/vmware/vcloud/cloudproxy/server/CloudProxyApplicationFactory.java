/*
 * Declares a managed cell application factory whose annotation gives its id, display name,
 * description, no dependencies and two classpath Spring context files, with its generic superclass
 * bound to CloudProxyApplication.
 */
package com.vmware.vcloud.cloudproxy.server;

import com.vmware.cell.runtime.app.ManagedCellApplicationFactory;
import com.vmware.cell.runtime.application.AbstractCellApplicationFactory;

/**
 * CloudProxy cell application factory to be used for building
 * {@link CloudProxyApplication} objects.
 */
@ManagedCellApplicationFactory(
        id =
                "com.vmware.vcloud.cloud-proxy-server.cloudProxyApplication",
        name = "Cloud Proxy Cell Application",
        description = "Proxies TCP connections from a tenant site.",
        dependencies = {},
        contexts = {
                "classpath:/META-INF/spring/cloud-proxy-server-startup-context-osgi.xml",
                "classpath:/META-INF/spring/cloud-proxy-server-startup-context.xml"
        })
public class CloudProxyApplicationFactory
        extends AbstractCellApplicationFactory<CloudProxyApplication> {

    /**
     * Instantiates a new CloudProxy application factory.
     */
    public CloudProxyApplicationFactory() throws ReflectiveOperationException {
        // Hands the application class to the superclass; any ReflectiveOperationException it
        // raises is not caught here and propagates out of this constructor.
        super(CloudProxyApplication.class);
    }
}
