/*
 * Holds the settings for deploying a service (the service instance, the port group for the input
 * network, the IP pool and a list of datastores) and is serialized by XStream as
 * serviceDeploymentConfig. Plain getters and setters share the fields, and toString builds a
 * one-line summary.
 */
package com.vmware.vshield.vsm.fabric.deploy.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("serviceDeploymentConfig")
public class ServiceDeploymentConfigDto implements Serializable {
        
	private static final long serialVersionUID = 1L;
	
	/**
	 * Deprecated identifier kept alongside serviceInstanceId; toString prints it only when it is
	 * set.
	 */
	@Deprecated
	private String serviceId;
	private String serviceInstanceId;
    private String dvPortGroup;
    private String ipPool;
    /**
     * Stored and returned by reference through setDatastore and getDatastore, so the caller and
     * this object share the same list.
     */
    private List<String> datastores;

    
    @Deprecated
    public String getServiceId() {
		return serviceId;
	}

	@Deprecated
	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getServiceInstanceId() {
		return serviceInstanceId;
	}

	public void setServiceInstanceId(String serviceInstanceId) {
		this.serviceInstanceId = serviceInstanceId;
	}

	/**
     * List the port group name to use for input network
     */
    public String getDvPortGroup() {
        return dvPortGroup;
    }

    public void setDvPortGroup(String dvPortGroup) {
        this.dvPortGroup = dvPortGroup;
    }

    /**
     * List the ip pool name to use for service deployment
     */
    public String getIpPool() {
        return ipPool;
    }

    public void setIpPool(String ipPool) {
        this.ipPool = ipPool;
    }
    
    
    @Override
    public String toString() {
        StringBuilder buffStrBuilder = new StringBuilder("ServiceDeploymentConfigDto [");
        // Null ids are left out entirely, while the remaining fields print even when null, e.g.
        // dvPortGroup=null.
        if (null != serviceInstanceId) {
            buffStrBuilder.append("serviceInstanceId = ").append(serviceInstanceId);
        }
        if (null != serviceId) {
            buffStrBuilder.append(",serviceId = ").append(serviceId);
        }
      
        // The list prints through its own toString, e.g. datastore=[ds1, ds2].
        buffStrBuilder.append(", dvPortGroup=").append(dvPortGroup).append(", ipPool=").append(
                ipPool).append(",datastore=").append(this.datastores).append("]");
        return buffStrBuilder.toString();
    }

	/**
	 * @param datstore the datastore to set
	 */
	public void setDatastore(List<String> datstore) {
		this.datastores = datstore;
	}

	/**
	 * @return the datastore
	 */
	public List<String> getDatastore() {
		return datastores;
	}
	
}
