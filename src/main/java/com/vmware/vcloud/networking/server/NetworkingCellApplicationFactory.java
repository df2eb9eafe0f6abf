package com.vmware.vcloud.networking.server;

import com.vmware.cell.runtime.app.ManagedCellApplicationFactory;
import com.vmware.cell.runtime.application.AbstractCellApplicationFactory;

/**
 * Networking Cell application factory class.
 */
@ManagedCellApplicationFactory(id = "com.vmware.vcloud.networking-server.networkingApplication",
                               name = "Networking Cell Application",
                               description = "Exposes NSX api endpoints directly from vCD.",
                               dependencies = "com.vmware.vcloud.common.core.cellApplication",
                               contexts = {  "classpath:/META-INF/spring/networking-server-startup-context-osgi.xml",
                                             "classpath:/META-INF/spring/networking-server-startup-context.xml" })
public class NetworkingCellApplicationFactory extends AbstractCellApplicationFactory<NetworkingCellApplication> {

    /**
     * Instantiates a new Networking cell application factory.
     *
     * @throws ReflectiveOperationException This method will throw an exception
     *         if there is an error creating the Networking Cell Application.
     */
    public NetworkingCellApplicationFactory() throws ReflectiveOperationException {
        // The application is passed as a class rather than an instance, which is why this
        // constructor declares ReflectiveOperationException. The annotation above makes this
        // application depend on the common core cell application and lists the two Spring contexts
        // it loads.
        super(NetworkingCellApplication.class);
    }

}
