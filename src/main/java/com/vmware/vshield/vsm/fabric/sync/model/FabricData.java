/*
 * Plain mutable holder for one set of fabric values tied to an agency: the deployment unit name,
 * the cluster, service, service instance and installed version, and the datastore, port group and
 * IP pool ids. Every field is a String with a matching getter and setter and no checks. toString
 * prints all of them for logging.
 */
package com.vmware.vshield.vsm.fabric.sync.model;

public class FabricData {
	/**
	 * All fields start as null, and nothing here requires any of them to be set.
	 */
	private String agencyId;

	private String deploymentUnitName;
	private String clusterId;

	private String serviceId;
	private String serviceInstanceId;
	private String installedServiceVersion;

	/**
	 * Datastore, port group and IP pool ids are stored exactly as given; no format is checked.
	 */
	private String datastoreId;

	private String dvPortGroupId;

	private String ipPoolId;

	public String getAgencyId() {
		return agencyId;
	}

	public void setAgencyId(String agencyId) {
		this.agencyId = agencyId;
	}

	public String getDeploymentUnitName() {
		return deploymentUnitName;
	}

	public void setDeploymentUnitName(String deploymentUnitName) {
		this.deploymentUnitName = deploymentUnitName;
	}

	public String getClusterId() {
		return clusterId;
	}

	public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
	}

	public String getServiceId() {
		return serviceId;
	}

	public void setServiceId(String serviceId) {
		this.serviceId = serviceId;
	}

	public String getServiceInstanceId() {
		return serviceInstanceId;
	}

	public void setServiceInstanceId(String serviceInstanceId) {
		this.serviceInstanceId = serviceInstanceId;
	}

	public String getInstalledServiceVersion() {
		return installedServiceVersion;
	}

	public void setInstalledServiceVersion(String installedServiceVersion) {
		this.installedServiceVersion = installedServiceVersion;
	}

	public String getDatastoreId() {
		return datastoreId;
	}

	public void setDatastoreId(String datastoreId) {
		this.datastoreId = datastoreId;
	}

	public String getDvPortGroupId() {
		return dvPortGroupId;
	}

	public void setDvPortGroupId(String dvPortGroupId) {
		this.dvPortGroupId = dvPortGroupId;
	}

	public String getIpPoolId() {
		return ipPoolId;
	}

	public void setIpPoolId(String ipPoolId) {
		this.ipPoolId = ipPoolId;
	}

	/**
	 * Lists the fields in declaration order as name=value pairs, and StringBuilder appends a null
	 * field as the text null, e.g. FabricData [agencyId=null, deploymentUnitName=du1, ...].
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("FabricData [agencyId=");
		builder.append(agencyId);
		builder.append(", deploymentUnitName=");
		builder.append(deploymentUnitName);
		builder.append(", clusterId=");
		builder.append(clusterId);
		builder.append(", serviceId=");
		builder.append(serviceId);
		builder.append(", serviceInstanceId=");
		builder.append(serviceInstanceId);
		builder.append(", installedServiceVersion=");
		builder.append(installedServiceVersion);
		builder.append(", datastoreId=");
		builder.append(datastoreId);
		builder.append(", dvPortGroupId=");
		builder.append(dvPortGroupId);
		builder.append(", ipPoolId=");
		builder.append(ipPoolId);
		builder.append("]");
		return builder.toString();
	}

}
