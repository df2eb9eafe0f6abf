/*
 * Serializable holder that pairs a cluster id with one datastore reference. It has plain accessors
 * and no validation, so either field may be null.
 */
package com.vmware.vshield.vsm.fabric.deploy.dto;

import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;

public class ClusterDatastoreInfoDto implements Serializable {
    
    
    
    /**
     * Fixed at 1, so stored instances stay readable only while the field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private String clusterId;
    
    private BasicDomainObjectInfo datastore;

    

    public String getClusterId() {
        return clusterId;
    }

    
    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    
    public BasicDomainObjectInfo getDatastore() {
        return datastore;
    }

    
    public void setDatastore(BasicDomainObjectInfo datastore) {
        this.datastore = datastore;
    }

  
}
