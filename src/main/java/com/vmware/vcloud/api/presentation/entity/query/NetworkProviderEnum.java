package com.vmware.vcloud.api.presentation.entity.query;

/**
 * Kind of network provider that backs a network: the network manager of a hypervisor manager, or
 * a network manager of its own.
 */
public enum NetworkProviderEnum {
    NSX_V,
    NSX_T
}
