package com.vmware.vshield.vsm.vdn.types;

/**
 * Represents the type of network that a LIF belongs to
 *
 */
public enum LifNetworkType {
    /**
     * A connected LIF that is associated with a single vCNS VXLAN layer 2 network
     */
    NORMAL_LIF, 
    
    /**
     * A disconnected LIF that is associated with a single vCNS VXLAN layer 2 network
     */
    BRIDGE_LIF, 
    
    /**
     * A connected LIF that is used to uplink a logical router to a single vCNS VXLAN layer 2 network
     */
    VXLAN_UPLINK
}
