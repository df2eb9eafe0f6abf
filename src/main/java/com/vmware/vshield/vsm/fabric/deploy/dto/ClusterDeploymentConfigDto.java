/*
 * Serializable request for one cluster, written by XStream as a clusterDeploymentConfig element.
 * It holds the cluster id, the per-service deployment configs and a deprecated datastore string.
 */
package com.vmware.vshield.vsm.fabric.deploy.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("clusterDeploymentConfig")
public class ClusterDeploymentConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;
    private String clusterId;
    
    /**
     * Still stored, copied and printed like any other field; the deprecation only raises
     * compile-time warnings for callers.
     */
    @Deprecated
    private String datastore;
    private List<ServiceDeploymentConfigDto> services;
    

    public String getClusterId() {
        return clusterId;
    }

    
    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    
    @Deprecated
    public String getDatastore() {
        return datastore;
    }
    
    @Deprecated
    public void setDatastore(String datastore) {
        this.datastore = datastore;
    }

    
    public List<ServiceDeploymentConfigDto> getServices() {
        return services;
    }

    
    public void setServices(List<ServiceDeploymentConfigDto> services) {
        this.services = services;
    }

    /**
     * Prints datastore first, then the services list through each element's own toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ClusterDeploymentConfigDto [datastore=");
        builder.append(datastore);
        builder.append(", services=");
        builder.append(services);
        builder.append(", clusterId=");
        builder.append(clusterId);
        builder.append("]");
        return builder.toString();
    }

}
