/*
 * Adds to DistributedVirtualSwitch a LACP API version string and a set of LacpV2 lag names.
 */
package com.vmware.vshield.vsm.inventory.model;

import java.util.Set;

/**
 * A VmwareDistributedVirtualSwitch.
 */
public interface VmwareDistributedVirtualSwitch extends DistributedVirtualSwitch {
    String getLacpApiVersion();
    Set<String> getLacpV2LagNames();
}
