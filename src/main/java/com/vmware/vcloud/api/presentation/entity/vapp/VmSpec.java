package com.vmware.vcloud.api.presentation.entity.vapp;

import java.io.Serializable;
import java.util.List;

/**
 * A VM of a vApp: its name, its product sections, and the id of the VDC compute policy it is
 * placed by (null when none).
 */
public class VmSpec implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String name;
    private List<ProductSection> productSections;
    private String vdcComputePolicyId;

    public VmSpec(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<ProductSection> getProductSections() {
        return productSections;
    }

    public void setProductSections(List<ProductSection> productSections) {
        this.productSections = productSections;
    }

    public String getVdcComputePolicyId() {
        return vdcComputePolicyId;
    }

    public void setVdcComputePolicyId(String vdcComputePolicyId) {
        this.vdcComputePolicyId = vdcComputePolicyId;
    }
}
