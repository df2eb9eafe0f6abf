/*
 * Describes a single controller: its id, IP address, status and error text, version and upgrade
 * state. It also records the VM, host, resource pool, cluster and datastores it runs on, its peer
 * connectivity status, a disk read-only flag, a disk latency alert state and the last known VM
 * power state. It extends BasicDomainObjectInfo and adds these fields on top of whatever that base
 * carries. All accessors read and write fields directly, except setDatastoreInfos, which copies
 * its argument. XStream writes the object as controller and each datastore as a repeated
 * datastoreInfo element.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.validation.constraints.Pattern;

/**
 * Controller info dto
 * 
 * 
 */
 
@XStreamAlias(value = "controller")
public class ControllerInfoDto extends BasicDomainObjectInfo {
	private static final long	serialVersionUID	= 1L;
	private String id;
	private String ipAddress;
	private String status;
	private String statusErrorInfo; 
	private String upgradeStatus;
	private String version;//controller product version
	/**
	 * Primitive, so it reads false until set. ControllerDetailsDto keeps its own boxed Boolean of
	 * the same name, which can be null.
	 */
	private boolean upgradeAvailable;
	
	/**
	 * The VM, host, resource pool and cluster references reuse BasicDomainObjectInfo, the same
	 * type this class extends. Each is null until set.
	 */
	private BasicDomainObjectInfo virtualMachineInfo;
	//info about the compute resource running this controller
	private BasicDomainObjectInfo hostInfo;
	//info about the resource pool running this controller.
	private BasicDomainObjectInfo resourcePoolInfo;
	//info about the cluster running this controller.
	private BasicDomainObjectInfo clusterInfo;	
	private String								deployStatus;
	
	private String							    managedBy;
	
	/**
	 * Read and written through getIsDiskReadOnly and setIsDiskReadOnly. Because it is primitive,
	 * it reads false when never set.
	 */
	private boolean                       		isDiskReadOnly;
	/**
	 * decide which datastores the controller is deployed to.
	 */
	@XStreamImplicit(itemFieldName = "datastoreInfo")
	private List<BasicDomainObjectInfo>			datastoreInfos = new ArrayList<BasicDomainObjectInfo>();

	/**
	 * Nests the peer connectivity entries for this controller, each describing a link to another
	 * controller IP. It is null until set.
	 */
	private ControllerClusterStatusDto controllerClusterStatus;
	
	/**
	 * Kept as a String instead of a boolean so that a third value, UNKNOWN, can be reported. Bean
	 * Validation allows only TRUE, FALSE or UNKNOWN, and null passes.
	 */
	@Pattern(regexp = "TRUE|FALSE|UNKNOWN")
	private String 								diskLatencyAlertDetected;
	/**
	 * Express the last known VM status. 
	 */
	@Pattern(regexp="UNKNOWN|POWERED_ON|POWERED_OFF|DELETED")
	private String								vmStatus;

	/**
	 * A public no-argument constructor that sets nothing. Fields start at their declared defaults:
	 * datastoreInfos is an empty list, and the others are null or false.
	 */
	public ControllerInfoDto(){

	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	

	public String getStatusErrorInfo() {
		return statusErrorInfo;
	}

	public void setStatusErrorInfo(String statusErrorInfo) {
		this.statusErrorInfo = statusErrorInfo;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
	
	public boolean isUpgradeAvailable() {
		return upgradeAvailable;
	}

	public void setUpgradeAvailable(boolean upgradeAvailable) {
		this.upgradeAvailable = upgradeAvailable;
	}
	
	public BasicDomainObjectInfo getHostInfo() {
		return hostInfo;
	}

	public void setHostInfo(BasicDomainObjectInfo hostInfo) {
		this.hostInfo = hostInfo;
	}


	/**
	 * @return the resourcePoolInfo
	 */
	public BasicDomainObjectInfo getResourcePoolInfo() {
		return resourcePoolInfo;
	}

	/**
	 * @param resourcePoolInfo the resourcePoolInfo to set
	 */
	public void setResourcePoolInfo(BasicDomainObjectInfo resourcePoolInfo) {
		this.resourcePoolInfo = resourcePoolInfo;
	}

	/**
	 * @return the datastoreInfos
	 */
	public Collection<BasicDomainObjectInfo> getDatastoreInfos() {
		// Returns the internal list itself, typed as a Collection. An add or remove by a caller
		// therefore changes this object's datastores directly.
		return datastoreInfos;
	}

	/**
	 * @param datastoreInfos the datastoreInfos to set
	 */
	public void setDatastoreInfos(Collection<BasicDomainObjectInfo> datastoreInfos) {
		// Copies the given collection into a new ArrayList, so later changes to the caller's
		// collection do not appear here. For example, a set of two datastores becomes a
		// two-element list in the set's iteration order. A null argument throws
		// NullPointerException from the ArrayList constructor.
		this.datastoreInfos =  new ArrayList<BasicDomainObjectInfo>(datastoreInfos);
	}

	public BasicDomainObjectInfo getClusterInfo() {
		return clusterInfo;
	}

	public void setClusterInfo(BasicDomainObjectInfo clusterInfo) {
		this.clusterInfo = clusterInfo;
	}

	public BasicDomainObjectInfo getVirtualMachineInfo() {
		return virtualMachineInfo;
	}

	public void setVirtualMachineInfo(BasicDomainObjectInfo virtualMachineInfo) {
		this.virtualMachineInfo = virtualMachineInfo;
	}
	public String getDeployStatus() {
		return deployStatus;
	}

	public void setDeployStatus(String deployStatus) {
		this.deployStatus = deployStatus;
	}

	public String getUpgradeStatus() {
		return upgradeStatus;
	}

	public void setUpgradeStatus(String upgradeStatus) {
		this.upgradeStatus = upgradeStatus;
	}

	public ControllerClusterStatusDto getControllerClusterStatus() {
		return controllerClusterStatus;
	}

	public void setControllerClusterStatus(
			ControllerClusterStatusDto controllerClusterStatus) {
		this.controllerClusterStatus = controllerClusterStatus;
	}

	public String getManagedBy() {
		return managedBy;
	}

	public void setManagedBy(String managedBy) {
		this.managedBy = managedBy;
	}
	public boolean getIsDiskReadOnly(){
		return isDiskReadOnly;
	}
	
	public void setIsDiskReadOnly(boolean isDiskReadOnly){
		this.isDiskReadOnly = isDiskReadOnly;
	}
	
	public String getDiskLatencyAlertDetected() {
		return diskLatencyAlertDetected;
	}

	public void setDiskLatencyAlertDetected(String diskLatencyAlertDetected) {
		this.diskLatencyAlertDetected = diskLatencyAlertDetected;
	}

	public String getVmStatus() {
		return vmStatus;
	}

	public void setVmStatus(String vmStatus) {
		this.vmStatus = vmStatus;
	}
}
