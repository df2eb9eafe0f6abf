package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

/**
 * Used by NVP Cluster API to send the following controller configuration
 * details to NVP Cluster: 1) SSL Enablement configuration 2) Controller port
 * information
 */
public class ClusterConfig {
    /**
     * Controls SSL configuration in Controller Cluster. "true" means SSL is on,
     * and "false" mean SSL is off.
     */
    private boolean isSslEnabled;

    /**
     * The controller port used to communicate with NVP Clusters on the
     * hypervisor.
     */
    private int      controllerPort;

    public boolean isSslEnabled() {
        return isSslEnabled;
    }

    public void setSslEnabled(boolean isSslEnabled) {
        this.isSslEnabled = isSslEnabled;
    }

    public int getControllerPort() {
        return controllerPort;
    }

    /**
     * No range check is made; a port never set stays 0, and SSL stays off because a boolean field
     * defaults to false.
     */
    public void setControllerPort(int controllerPort) {
        this.controllerPort = controllerPort;
    }
}
