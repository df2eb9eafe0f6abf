/*
 * Holds the runtime record of one service instance as a mutable bean that XStream reads and writes
 * as a serviceInstanceRuntimeInfo element and that Java serialization can also carry. Callers fill
 * it through setters and read it back through getters. No method checks or derives any value, so
 * each getter returns exactly what the matching setter last stored, or the field default before
 * that.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("serviceInstanceRuntimeInfo")
public class ServiceInstanceRuntimeInfoDto implements  Serializable {
	
	private static final long serialVersionUID = 1L;
	private long id;
	private long revision;
	private String status;
	private String installState;
	private long versionedDeploymentSpecId;
	private String runtimeInstanceId;
	/**
	 * The Java field is named deloymentScope, but this alias makes XStream read and write it as
	 * the deploymentScope element. Renaming the field leaves the XML unchanged, while removing the
	 * alias would change the element name.
	 */
	@XStreamAlias("deploymentScope")
	private ServiceInstanceDeploymentScopeDto deloymentScope;
	private BasicDomainObjectInfo serviceInstance;
	private String statusMessage;
	/**
	 * Starts as an empty list, so a newly constructed object returns a non-null list before any
	 * setter call. setOperationTemplates replaces the list object itself, so passing null makes
	 * the getter return null.
	 */
	private List<OperationTemplateDto> operationTemplates = new ArrayList<OperationTemplateDto>();
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public long getRevision() {
		return revision;
	}
	public void setRevision(long revision) {
		this.revision = revision;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getInstallState() {
		return installState;
	}
	public void setInstallState(String installState) {
		this.installState = installState;
	}
	public String getRuntimeInstanceId() {
		return runtimeInstanceId;
	}
	public void setRuntimeInstanceId(String runtimeInstanceId) {
		this.runtimeInstanceId = runtimeInstanceId;
	}
	public BasicDomainObjectInfo getServiceInstance() {
		return serviceInstance;
	}
	public void setServiceInstance(BasicDomainObjectInfo serviceInstance) {
		this.serviceInstance = serviceInstance;
	}
	public ServiceInstanceDeploymentScopeDto getDeloymentScope() {
		return deloymentScope;
	}
	public void setDeloymentScope(ServiceInstanceDeploymentScopeDto deloymentScope) {
		this.deloymentScope = deloymentScope;
	}
	public long getVersionedDeploymentSpecId() {
		return versionedDeploymentSpecId;
	}
	public void setVersionedDeploymentSpecId(long versionedDeploymentSpecId) {
		this.versionedDeploymentSpecId = versionedDeploymentSpecId;
	}
	public String getStatusMessage() {
		return statusMessage;
	}
	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}
	/**
	 * Returns the stored list itself, not a copy, so adding or removing through it changes this
	 * object.
	 */
	public List<OperationTemplateDto> getOperationTemplates() {
		return operationTemplates;
	}
	public void setOperationTemplates(
			List<OperationTemplateDto> operationTemplates) {
		this.operationTemplates = operationTemplates;
	}
}
