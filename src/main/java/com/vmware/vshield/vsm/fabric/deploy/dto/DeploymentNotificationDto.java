/*
 * Serializable, XML-mapped notification for one cluster that carries the cluster id and its agents
 * wrapper. DeploymentNotificationsDto uses it as the type of its items.
 */
package com.vmware.vshield.vsm.fabric.deploy.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentsDto;

import java.io.Serializable;

@XStreamAlias("deploymentNotification")
public class DeploymentNotificationDto implements Serializable {

    /**
     * An explicit serial id; changing it makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = 2037404923245956404L;

    private String clusterId; 

    private AgentsDto agents;

    
    
    public String getClusterId() {
        return clusterId;
    }
    
    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    
    public AgentsDto getAgents() {
        return agents;
    }

    
    public void setAgents(AgentsDto agents) {
        this.agents = agents;
    }

    /**
     * Prints the agents through AgentsDto's own toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeploymentNotificationDto [clusterId=");
        builder.append(clusterId);
        builder.append(", agents=");
        builder.append(agents);
        builder.append("]");
        return builder.toString();
    }

}
