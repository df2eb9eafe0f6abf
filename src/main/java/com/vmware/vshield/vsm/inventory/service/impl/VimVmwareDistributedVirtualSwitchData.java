/*
 * LACP fields a VMware distributed switch snapshot supplies on top of the base switch data.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import java.util.Set;

public interface VimVmwareDistributedVirtualSwitchData extends VimDistributedVirtualSwitchData {

    String getLacpApiVersion();
    
    Set<String> getLacpV2LagNames();
}
