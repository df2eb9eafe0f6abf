/*
 * Holds fixed strings for the cluster upgrade plugin: the fabric service name, the names of the
 * default and newly-added-cluster upgrade groups, and two user-facing messages about DRS
 * preconditions.
 */
package com.vmware.nsx.management.upgrade.plugin.cluster.common;

public class ClusterUcpConstants {
    public static final String CLUSTER_SERVICE_NAME = "VMware Network Fabric";
    public static final String CLUSTER_DEFAULT_GROUP = "Default Cluster Upgrade Group";
    public static final String CLUSTER_ADDED_GROUP = "Group for newly added Clusters";
    public static final String CLUSTER_DRS_NOT_ENABLED = "Fully automated DRS is not enabled. "
            + "Hosts need to be put and removed from maintenance mode manually for upgrade";
    public static final String CLUSTER_DRS_SINGLE_HOST = "Fully automated DRS requires more than one host. "
            + "VMs need to be powered off manually for upgrade";
}
