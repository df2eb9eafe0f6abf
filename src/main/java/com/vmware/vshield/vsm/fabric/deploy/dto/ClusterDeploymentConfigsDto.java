/*
 * XML wrapper that holds cluster deployment configs under a clusterDeploymentConfigs element.
 */
package com.vmware.vshield.vsm.fabric.deploy.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("clusterDeploymentConfigs")
public class ClusterDeploymentConfigsDto implements Serializable {
    
    private static final long serialVersionUID = 1L;

    /**
     * Each config is written directly inside the wrapper as a clusterDeploymentConfig element,
     * with no extra list element. The list is not initialized, so it stays null until set.
     */
    @XStreamImplicit()
    private List<ClusterDeploymentConfigDto> configs;

    

    public List<ClusterDeploymentConfigDto> getConfigs() {
        return configs;
    }

    
    public void setConfigs(List<ClusterDeploymentConfigDto> configs) {
        this.configs = configs;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ClusterDeploymentConfigsDto [configs=");
        builder.append(configs);
        builder.append("]");
        return builder.toString();
    }
    
 
}
