/*
 * A mutable, serializable pair of a vendor template's id and name. Both start null and are set
 * independently, with no checks.
 */
package com.vmware.vcloud.api.presentation.entity.network;

import java.io.Serializable;

/**
 * A vendor template of a network service.
 */
public class NetworkServiceVendorTemplate implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Setting one field never touches the other, and nothing here ties the name to the id.
     */
    private String vendorTemplateId;
    private String vendorTemplateName;

    public String getVendorTemplateId() {
        return vendorTemplateId;
    }

    public void setVendorTemplateId(String vendorTemplateId) {
        this.vendorTemplateId = vendorTemplateId;
    }

    public String getVendorTemplateName() {
        return vendorTemplateName;
    }

    public void setVendorTemplateName(String vendorTemplateName) {
        this.vendorTemplateName = vendorTemplateName;
    }
}
