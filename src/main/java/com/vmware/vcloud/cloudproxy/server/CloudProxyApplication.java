package com.vmware.vcloud.cloudproxy.server;

import com.vmware.cell.startup.StartupAction;
import com.vmware.vcloud.common.main.LifecycleBasedCellApplication;
import com.vmware.vcloud.common.main.ModuleLifecycleHolder;
import com.vmware.vcloud.common.persistence.PersistingCellApplication;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Cloud Proxy cell application, which acts as a proxy for external tenant
 * connections.
 */
public class CloudProxyApplication extends LifecycleBasedCellApplication
        implements PersistingCellApplication {

    /**
     * Instantiates a new CloudProxy application.
     */
    public CloudProxyApplication() {
        super("Cloud Proxy Cell Application");
    }

    /** {@inheritDoc} */
    @Override
    @Autowired
    public void setStartupAction(StartupAction startupAction) {
        // The override only delegates; it exists so the setter carries @Autowired and Spring
        // injects the startup action into this application.
        super.setStartupAction(startupAction);
    }

    /** {@inheritDoc} */
    @Override
    @Autowired
    public void setModuleLifecycleHolder(
            ModuleLifecycleHolder moduleLifecycleHolder) {
        // Like the setter above, this is redeclared only to mark the lifecycle holder for Spring
        // injection.
        super.setModuleLifecycleHolder(moduleLifecycleHolder);
    }

    /**
     * Return application thread name.
     */
    protected String getThreadName() {
        return "CloudProxy Application";
    }
}
