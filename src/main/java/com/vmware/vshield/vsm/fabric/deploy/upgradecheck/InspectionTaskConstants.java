/*
 * Shared string labels for categories and modules, the network fabric service name, and the
 * parameter names under which callers pass a cluster or service id.
 */
package com.vmware.vshield.vsm.fabric.deploy.upgradecheck;

public class InspectionTaskConstants {
	public final static String CLUSTER_CATEGORY = "Cluster";
	public final static String CONTROLLER_CLUSTER = "ControllerCluster";
	public final static String HOST_PREP = "Host Prep";
	public final static String VXLAN_SERVICE_NAME = "VMware Network Fabric";
	public final static String CLUSTER_PARAMETER = "clusterId";
	public final static String SERVICE_PARAMETER = "serviceId";	
}
