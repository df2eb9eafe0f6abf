/*
 * Describes one conflicting deployment unit as a serializable bean under the
 * deploymentUnitConflictInfo XStream alias. The service is an id and name string pair, while the
 * cluster is nested as a BasicDomainObjectInfo.
 */
package com.vmware.vshield.vsm.fabric.sync.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;

/**
 * A deployment unit in conflict after a restore: its service and cluster.
 */
@XStreamAlias("deploymentUnitConflictInfo")
public class DeploymentUnitConflictInfoDto implements Serializable {

    /**
     * Fixed serial version for Java serialization.
     */
    private static final long serialVersionUID = 1L;

    private String deploymentUnitId;
    private String serviceId;
    private String serviceName;
    /**
     * Nested rather than flattened into strings like the service. Null until set and stored by
     * reference.
     */
    private BasicDomainObjectInfo cluster;

    public String getDeploymentUnitId() {
        return deploymentUnitId;
    }

    public void setDeploymentUnitId(String deploymentUnitId) {
        this.deploymentUnitId = deploymentUnitId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public BasicDomainObjectInfo getCluster() {
        return cluster;
    }

    public void setCluster(BasicDomainObjectInfo cluster) {
        this.cluster = cluster;
    }
}
