/*
 * Lists the kinds of object a system event can come from. Each constant has a display value, and
 * the edge-related ones also have a reference key naming the attribute that identifies the object.
 * getName maps a display value back to its constant.
 */
package com.vmware.vshield.vsm.eventing.model;

/**
 * Represents various eventSourceType enumerations
 * 
 */
public enum EventSourceType {

    EDGE("Edge", "edgeId"),
    EDGE_VM("Edge Vm Id", "vmId"),
    EDGE_VM_VCUUID("Edge Vm VCUUID", "edgeVmVcUUId"),
    /**
     * Shares the display value "Edge Vm Id" with EDGE_VM, so getName("Edge Vm Id") returns
     * EDGE_VM, the earlier constant, and never this one.
     */
    EDGE_NEW_VM("Edge Vm Id", "new vmId"),
    EDGE_LB_POOL_ID("Edge Load Balancer Pool Id", "poolId"),
    EDGE_LB_POOL_MEMBER("Edge Load Balancer Pool Member", "virtualServerName"),
    EDGE_IPSEC_LOCAL_IP("Edge Ipsec Local IP", "localIpAddress"),
    EDGE_IPSEC_PEER_IP("Edge Ipsec Peer IP", "peerIpAddress"),
    EDGE_IPSEC_LOCAL_SUBNET("Edge Ipsec Local Subnet", "localSubnet"),
    EDGE_IPSEC_PEER_SUBNET("Edge Ipsec Peer Subnet", "peerSubnet"),
	EDGE_BGP_NEIGHBOR_IP("Edge Bgp Neighbor IP", "bgp_neighbor_ip_address"),
	EDGE_OSPF_NEIGHBOR_ROUTER_ID("Edge OSPF Neighbor Router Id", "neighbor_router_id"),
	EDGE_L2VPN_CLIENT_IP("Edge L2vpn Client Ip", "clientIp"),
	EDGE_L2VPN_SITE_NAME("Edge L2vpn Site Name", "siteName"),
	EDGE_L2VPN_SERVER_IP("Edge L2vpn Server Ip", "serverIp"),
	EDGE_L2VPN_USER_ID("Edge L2vpn User Id", "userId"),
    /**
     * From here on, the constants use the one-argument constructor, so getReferenceKey returns
     * null for them.
     */
    NSX_MANAGER("NSX Manager"),
    EAM("EAM"),
    DEPLOYMENT_UNIT("Deployment Unit"),
    NSX_CONTROLLER("NSX Controller"),
    VIRTUAL_WIRE("Virtual Wire"),
    HOST("Host System"),
    VDN_SCOPE("Vdn Scope"),
    POLICY("Policy"),
    SERVICE_COMPOSER("Service Composer"),
    MONITOR("Monitor"),
    MESSAGING("Messaging"),
    MESSAGING_INFRA("Messaging infra");

    private String value;
    private String referenceKey;

    EventSourceType(String value) {
        this.value = value;
    }

    EventSourceType(String value, String referenceKey) {
        this.value = value;
        this.referenceKey = referenceKey;
    }

    public String getValue() {
        return value;
    }

    public String getReferenceKey() {
        return referenceKey;
    }

    /**
     * Scans values() in declaration order and returns the first exact, case-sensitive match. It
     * returns null for an unknown or null input instead of throwing. For example, "Host System"
     * gives HOST, while "host system" gives null.
     */
    public static EventSourceType getName(String value) {
        for (EventSourceType name : EventSourceType.values()) {
            if (name.getValue().equals(value)) {
                return name;
            }
        }
        return null;
    }
}
