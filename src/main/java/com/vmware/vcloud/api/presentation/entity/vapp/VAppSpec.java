package com.vmware.vcloud.api.presentation.entity.vapp;

/**
 * A vApp or vApp template with its VMs.
 */
public interface VAppSpec {

    VmSection getVmSection();
}
