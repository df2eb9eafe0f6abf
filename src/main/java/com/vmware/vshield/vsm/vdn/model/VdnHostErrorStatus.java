/*
 * Enum of host and cluster VXLAN preparation errors, each carrying a message that toString returns
 * in place of the constant name.
 */
package com.vmware.vshield.vsm.vdn.model;

public enum VdnHostErrorStatus {
    /**
     * Constants are packed several to a line, and each message string starts on the line after its
     * constant's name; for example, VTEP_INVALID_IP pairs with the link-local text. Keep each name
     * next to its own string when adding or reordering entries.
     */
    VTEP_NOT_CREATED("VTEP has not been created successfully on the Host."), VTEP_INVALID_IP(
            "VTEP was assigned Link Local IPv4 address."), VTEP_ASSIGNED_ALLNETWORKS_IP(
            "VTEP was assigned an All-Networks '0.0.0.0' IPv4 address."), VXLAN_NOT_SETUP_ON_HOST(
            "Host is not prepared for VXLAN."), UNKNOWN("Unknown Error"), VTEP_MISSING(
            "Some VTEP is missing (not created) on the host."), IPPOOL_INSUFFICIENT_RESOURCES(
            "IP pool does not have sufficient resources to allocate IP addresses necessary to prepare cluster."), CLUSTER_ALREADY_MAPPED(
            "Cluster is already prepared for VXLAN."), INVALID_SWITCH_CONFIGURATION(
            "Configuration of the associated vSphere Distributed Switch is Invalid."), VDS_CONTEXT_DOESNT_EXISTS(
            "Cannot find vSphere Distributed Switch configuration in NSX Manager."), VXLAN_VMKNIC_PG_CREATION_FAILED(
            "VXLAN vmknic portgroup creation has failed on vSphere Distributed Switch."), VXLAN_GATEWAY_SETUP_FAILURE(
            "VXLAN Gateway cannot be set on host"), CLUSTER_ALREADY_PREPARED_FOR_VXLAN(
            "Cluster is already configured for VXLAN."), VXLAN_CLUSTER_CONFIG_ERROR(
            "Some error occurred while configuring VXLAN on Cluster."), VTEP_NOT_MATCH_IN_INVENTORY(
            "The number of VTEPs on host in the inventory is not correct."), HOST_NOT_ADDED_TO_DVS_OF_VXLAN(
            "The host is not added to the vSphere Distributed Switch that is used for VXLAN configuration on the cluster."), VTEP_LESS_THAN_FAILOVER_UPLINK(
            "Configured VTEP count does not match failover uplink count."), VXLAN_HOSTPREP_CONFIG_ERROR(
            "VXLAN configuration task timed-out waiting for Host Preparation status to turn GREEN.")
    ;

    private String message;

    /**
     * Gives "Vdn Error" to any constant declared without text.
     */
    VdnHostErrorStatus() {
        this.message = "Vdn Error";
    }

    VdnHostErrorStatus(String msg) {
        this.message = msg;
    }

    /**
     * Because toString returns the message, valueOf must be given name() output, not toString
     * output.
     */
    @Override
    public String toString() {
        return this.message;
    }
}
