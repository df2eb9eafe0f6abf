/*
 * Names the VM and vnic properties whose changes matter: IP list, MAC list and VM list.
 */
package com.vmware.vshield.vsm.inventory.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class InventoryConstants {

    /*properties we are interested in for VM / VNIC objects*/
    public static final String PROPERTY_IP_CHANGE = "iplist";
    public static final String PROPERTY_MAC_CHANGE = "maclist";
    public static final String PROPERTY_VM_CHANGE = "vmlist";
    /**
     * Holds the three names in that order; the list is unmodifiable, so an add or remove on it
     * throws UnsupportedOperationException.
     */
    public static final List<String> PROPERTIES_VM_VNIC =
            Collections.unmodifiableList(Arrays.asList(InventoryConstants.PROPERTY_IP_CHANGE,
            InventoryConstants.PROPERTY_MAC_CHANGE, InventoryConstants.PROPERTY_VM_CHANGE));
}
