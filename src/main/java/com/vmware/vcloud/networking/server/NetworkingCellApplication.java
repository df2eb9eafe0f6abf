/*
 * Networking cell application that passes its display name to the parent constructor and returns a
 * fixed thread name. Its lifecycle and persistence behaviour comes from the parent types.
 */
package com.vmware.vcloud.networking.server;

import com.vmware.vcloud.common.main.LifecycleBasedCellApplication;
import com.vmware.vcloud.common.persistence.PersistingCellApplication;

/**
 * Networking Cell Application class.
 */
public class NetworkingCellApplication extends LifecycleBasedCellApplication implements PersistingCellApplication {

    /**
     * Instantiates a new Networking cell application.
     */
    public NetworkingCellApplication() {
        super("Networking Cell Application");
    }

    protected String getThreadName() {
        return "Networking Application";
    }

}
