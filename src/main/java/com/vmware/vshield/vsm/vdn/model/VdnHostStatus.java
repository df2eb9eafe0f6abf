package com.vmware.vshield.vsm.vdn.model;

/**
 * Declaration order fixes ordinal() and compareTo. Any code that compares or stores this status by
 * ordinal depends on it, so append new constants at the end.
 */
public enum VdnHostStatus {

    /**
     * Host is invalid. Can't take more objects!
     */
    INVALID,

    /**
     * Host is not ready for VXLAN use. Presence of VIB is not determinable.
     */
    NOT_APPLICABLE,

    /**
     * Host is not ready for VXLAN use. Absence of VIB or cluster in an inaccessible state.
     */
    NOT_READY,

    /**
     * VIB installation is being attempted
     */
    INITIALIZING,

    /**
     * Host has VIB Installed. Host has connected to control plane instances.
     */
    VIB_INSTALLED,

    /**
     * Host has 'Opaque Data Published' to vSphere. At this point, Host is being configured for
     * VXLAN
     */
    OPAQUE_DATA_SET,

    /**
     * Host has 'Opaque Data Published' to vSphere. At this point, Host has been configured for
     * VXLAN with an IP address from the associated pool
     */
    HOST_PREPARED,
    
    /**
     * Host is ready for consumption by Vdn. This includes that a VMKNic is present with which the
     * host can connect to other hosts.
     */
    READY,

    /**
     * VMKNic of appropriate pool has been created on host.
     */
    VMKNIC_CREATED,
    
}
