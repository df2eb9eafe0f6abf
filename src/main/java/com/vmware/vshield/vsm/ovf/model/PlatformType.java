package com.vmware.vshield.vsm.ovf.model;

/**
 * SVM platform type.
 */
public enum PlatformType {
    /**
     * Stored by name in SvmInstanceInfo, so renaming a constant breaks existing rows.
     */
    VMWARE_HYPERVISOR, OPENSTACK_HYPERVISOR, MSFT_HYPERVISOR;
}
