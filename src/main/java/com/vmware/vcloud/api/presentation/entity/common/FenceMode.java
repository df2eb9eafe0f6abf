package com.vmware.vcloud.api.presentation.entity.common;

/**
 * How a network is connected to the network it stands on.
 */
public enum FenceMode {
    NAT_ROUTED
}
