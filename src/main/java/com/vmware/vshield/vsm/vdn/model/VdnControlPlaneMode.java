package com.vmware.vshield.vsm.vdn.model;

public enum VdnControlPlaneMode {

    /**
     * Logical Switch will use Multicast mode
     */
    MULTICAST_MODE,

    /**
     * Logical Switch will use Hybrid Mode
     */
    HYBRID_MODE,

    /**
     * Logical Switch will use Unicast Mode
     */
    UNICAST_MODE,

}
