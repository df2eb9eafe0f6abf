/*
 * Serializable pair of a cluster name and a when value, with plain accessors and no XStream
 * mapping.
 */
package com.vmware.vshield.vsm.fabric.deploy.dto;

import java.io.Serializable;

public class ServiceDeploymentAuditLogData implements Serializable {
    private static final long serialVersionUID = 1L;
    private String clusterName;
    /**
     * Held as plain text; no date format is parsed or checked here.
     */
    private String when;
    
    public String getClusterName() {
        return clusterName;
    }
    
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }
    
    public String getWhen() {
        return when;
    }
    
    public void setWhen(String when) {
        this.when = when;
    }    
}
