/*
 * Serializable, XML-mapped view of one cluster. It lists the services already deployed there, the
 * new ones and the upgradable ones, plus the datastores available to the cluster. All fields start
 * null, and toString prints every one of them.
 */
package com.vmware.vshield.vsm.fabric.deploy.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.si.dto.ServiceDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

@XStreamAlias("clusterSummaryDto")
@XStreamAliasNamespace("siServices")
public class ClusterSummaryDto implements Serializable {
    
    private static final long serialVersionUID = 1L;


    private BasicDomainObjectInfo cluster;

    /**
     * The three service lists are independent; nothing here stops a service from appearing in more
     * than one of them.
     */
    private List<ServiceDto> deployedServices;

    private List<ServiceDto> newServices;
	
	private List<ServiceDto> upgradeServices;

    /**
     * Typed as a Collection, so readers must not rely on order or index access unless they chose
     * the instance that was set.
     */
    private Collection<BasicDomainObjectInfo> dataStore;

    
    public BasicDomainObjectInfo getCluster() {
        return cluster;
    }

    
    public void setCluster(BasicDomainObjectInfo cluster) {
        this.cluster = cluster;
    }

    
    public List<ServiceDto> getDeployedServices() {
        return deployedServices;
    }

    
    public void setDeployedServices(List<ServiceDto> deployedServices) {
        this.deployedServices = deployedServices;
    }

    
    public List<ServiceDto> getNewServices() {
        return newServices;
    }

    
    public void setNewServices(List<ServiceDto> newServices) {
        this.newServices = newServices;
    }

    
    public List<ServiceDto> getUpgradeServices() {
        return upgradeServices;
    }

    
    public void setUpgradeServices(List<ServiceDto> upgradeServices) {
        this.upgradeServices = upgradeServices;
    }
    

    
    public Collection<BasicDomainObjectInfo> getDataStore() {
        return dataStore;
    }


    
    public void setDataStore(Collection<BasicDomainObjectInfo> dataStore) {
        this.dataStore = dataStore;
    }

    /**
     * Nested service lists print through their elements' toString, so the output grows with the
     * number of services.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ClusterSummaryDto [cluster=");
        builder.append(cluster);
        builder.append(", deployedServices=");
        builder.append(deployedServices);
        builder.append(", newServices=");
        builder.append(newServices);
        builder.append(", upgradeServices=");
        builder.append(upgradeServices);
        builder.append(", dataStore=");
        builder.append(dataStore);
        builder.append("]");
        return builder.toString();
    }

   
}
