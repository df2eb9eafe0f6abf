package com.vmware.vcloud.api.presentation.entity.vapp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The VMs of a vApp or vApp template.
 */
public class VmSection implements Serializable {

    private static final long serialVersionUID = 1L;

    private final List<VmSpec> vms = new ArrayList<>();

    public List<VmSpec> getVms() {
        return vms;
    }
}
