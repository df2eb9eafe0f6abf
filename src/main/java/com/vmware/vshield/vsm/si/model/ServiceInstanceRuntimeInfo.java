/*
 * Holds the runtime state of a deployed service instance as a JPA entity: status, install state,
 * status message, a deployment spec id, a runtime instance id, and its deployment scope and
 * operation templates, which are cascaded with it. A ServiceInstanceConfig reaches it through
 * baseRuntimeConfig, and each row may also point at a ServiceInstance.
 */
package com.vmware.vshield.vsm.si.model;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Version;

@Entity
@Table(name = ServiceInstanceRuntimeInfo.TABLE_NAME)
public class ServiceInstanceRuntimeInfo {
    public static final String TABLE_NAME = "si_service_instance_runtime_info";

    @Id
    @GeneratedValue
    private long id;

    @Version
    private long revision;

    /**
     * New objects start out of service and not installed. With no Enumerated annotation JPA stores
     * these enums by ordinal, so reordering the constants of ServiceRuntimeStatus or
     * ServiceDeploymentState changes what existing rows mean.
     */
    private ServiceRuntimeStatus status = ServiceRuntimeStatus.OUT_OF_SERVICE;

    private ServiceDeploymentState installState = ServiceDeploymentState.NOT_INSTALLED;

    /**
     * Primitive, so an unset id reads 0 rather than null.
     */
    private long versionedDeploymentSpecId;

    private String runtimeInstanceId;

    @OneToOne(cascade = CascadeType.ALL)
    private ServiceInstanceDeploymentScope deploymentScope;

    /**
     * Many runtime infos may share one service instance, and the reference may be left null.
     */
    @ManyToOne(optional = true)
    private ServiceInstance serviceInstance;

    private String statusMessage;

    /**
     * Each OperationTemplate's serviceInstanceRuntimeInfo field owns the link, so a template must
     * reference this object for the link to be stored. Templates dropped from the set are deleted,
     * and the set is loaded together with the runtime info.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "serviceInstanceRuntimeInfo", fetch = FetchType.EAGER, orphanRemoval = true)
    private Set<OperationTemplate> operationTemplates;

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRevision() {
        return this.revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    public ServiceRuntimeStatus getStatus() {
        return this.status;
    }

    public void setStatus(ServiceRuntimeStatus status) {
        this.status = status;
    }

    public ServiceDeploymentState getInstallState() {
        return this.installState;
    }

    public void setInstallState(ServiceDeploymentState installState) {
        this.installState = installState;
    }

    public String getRuntimeInstanceId() {
        return this.runtimeInstanceId;
    }

    public void setRuntimeInstanceId(String runtimeInstanceId) {
        this.runtimeInstanceId = runtimeInstanceId;
    }

    public ServiceInstance getServiceInstance() {
        return this.serviceInstance;
    }

    public void setServiceInstance(ServiceInstance serviceInstance) {
        this.serviceInstance = serviceInstance;
    }

    public ServiceInstanceDeploymentScope getDeploymentScope() {
        return this.deploymentScope;
    }

    public void setDeploymentScope(ServiceInstanceDeploymentScope deploymentScope) {
        this.deploymentScope = deploymentScope;
    }

    public long getVersionedDeploymentSpecId() {
        return this.versionedDeploymentSpecId;
    }

    public void setVersionedDeploymentSpecId(long versionedDeploymentSpecId) {
        this.versionedDeploymentSpecId = versionedDeploymentSpecId;
    }

    public String getStatusMessage() {
        return this.statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public Set<OperationTemplate> getOperationTemplates() {
        return this.operationTemplates;
    }

    public void setOperationTemplates(Set<OperationTemplate> operationTemplates) {
        this.operationTemplates = operationTemplates;
    }

}
