/*
 * Mutable, serializable holder of a catalog's reference, name and description, with no checks:
 * each setter stores its argument as given, null included.
 */
package com.vmware.vcloud.api.presentation.entity.catalog;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;

/**
 * A catalog in its simple form: its reference, name and description.
 */
public class CatalogSpec implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Unlike EntitySpec, every field can change after construction. Since equals is not
     * overridden, two specs are equal only when they are the same object.
     */
    private EntityRef entityRef;
    private String name;
    private String description;

    public EntityRef getEntityRef() {
        return entityRef;
    }

    public void setEntityRef(EntityRef entityRef) {
        this.entityRef = entityRef;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
