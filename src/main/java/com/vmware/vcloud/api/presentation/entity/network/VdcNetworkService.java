/*
 * A serializable, mutable bean describing one inserted network service, its category and the
 * vendor templates it offers. Every field starts null, and each getter returns just what its
 * setter stored.
 */
package com.vmware.vcloud.api.presentation.entity.network;

import java.io.Serializable;
import java.util.List;

/**
 * A network service inserted into a VDC, with its vendor templates.
 */
public class VdcNetworkService implements Serializable {

    private static final long serialVersionUID = 1L;

    private String serviceId;
    private String serviceName;
    /**
     * A NetworkServiceCategory compares by its wrapped string. Two services with the same category
     * text are therefore equal on this field even when their category objects were built
     * separately.
     */
    private NetworkServiceCategory category;
    /**
     * A plain string kept apart from category. Nothing here links the two values.
     */
    private String categoryType;
    /**
     * Stored and returned as the very list passed in, not a copy. A change made through either
     * reference shows in both.
     */
    private List<NetworkServiceVendorTemplate> vendorTemplates;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public NetworkServiceCategory getCategory() {
        return category;
    }

    public void setCategory(NetworkServiceCategory category) {
        this.category = category;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public List<NetworkServiceVendorTemplate> getVendorTemplates() {
        return vendorTemplates;
    }

    public void setVendorTemplates(List<NetworkServiceVendorTemplate> vendorTemplates) {
        this.vendorTemplates = vendorTemplates;
    }
}
