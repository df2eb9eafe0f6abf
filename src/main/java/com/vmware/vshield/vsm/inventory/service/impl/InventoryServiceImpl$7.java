/*
 * Lookup table from VimObjectTypeBinding ordinals to case numbers 1 to 10, filled once when the
 * class is initialized; it lets a switch on a binding pick its branch.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;

// Maps VimObjectTypeBinding constants to switch case indices.
class InventoryServiceImpl$7
{
    /**
     * Indexed by ordinal(), sized to the number of constants; any constant not listed below keeps
     * the default 0.
     */
    static final int[] $SwitchMap$com$vmware$vshield$vsm$inventory$model$VimObjectTypeBinding = new int[VimObjectTypeBinding.values().length];

    static {
        // Each entry has its own try, so if a constant is missing at run time (NoSuchFieldError),
        // only that entry is skipped and the rest are still filled; for example VIRTUAL_MACHINE's
        // slot holds 1 and DATACENTER's holds 10.
        try {
            $SwitchMap$com$vmware$vshield$vsm$inventory$model$VimObjectTypeBinding[VimObjectTypeBinding.VIRTUAL_MACHINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vmware$vshield$vsm$inventory$model$VimObjectTypeBinding[VimObjectTypeBinding.VNIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vmware$vshield$vsm$inventory$model$VimObjectTypeBinding[VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_PORTGROUP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vmware$vshield$vsm$inventory$model$VimObjectTypeBinding[VimObjectTypeBinding.NETWORK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vmware$vshield$vsm$inventory$model$VimObjectTypeBinding[VimObjectTypeBinding.RESOURCE_POOL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vmware$vshield$vsm$inventory$model$VimObjectTypeBinding[VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_SWITCH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vmware$vshield$vsm$inventory$model$VimObjectTypeBinding[VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vmware$vshield$vsm$inventory$model$VimObjectTypeBinding[VimObjectTypeBinding.HOST_SYSTEM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vmware$vshield$vsm$inventory$model$VimObjectTypeBinding[VimObjectTypeBinding.VIRTUAL_APP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$vmware$vshield$vsm$inventory$model$VimObjectTypeBinding[VimObjectTypeBinding.DATACENTER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
