package com.vmware.vshield.vsm.fabric.deploy.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

/**
 * The services to remove from a cluster. A null list means all the services on it.
 */
@XStreamAlias("serviceUninstallConfig")
public class ServiceUninstallConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> services;

    public List<String> getServices() {
        return services;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }
}
