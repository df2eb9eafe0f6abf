/*
 * Serializable pair of a product id and a type id that together say what kind of service a
 * ServiceInfo is; both stay null until set.
 */
package com.vmware.vcac.componentregistry.rest.stubs;

import java.io.Serializable;

/**
 * The type of a service.
 */
public class ServiceType implements Serializable {

    private static final long serialVersionUID = 1L;

    private String productId;
    private String typeId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
