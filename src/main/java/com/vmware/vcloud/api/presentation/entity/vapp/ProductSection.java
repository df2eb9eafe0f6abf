package com.vmware.vcloud.api.presentation.entity.vapp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A product section of a VM's descriptor: the properties the product takes.
 */
public class ProductSection implements Serializable {

    private static final long serialVersionUID = 1L;

    private final List<PropertyItem> properties = new ArrayList<>();

    public List<PropertyItem> getProperties() {
        return properties;
    }
}
