package com.vmware.vshield.vsm.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The definition of an extended attribute, shared by name by all the attributes that carry it.
 * System attributes are those the manager itself sets.
 */
@Entity
@Table(name = "extended_attribute_meta")
public class ExtendedAttributeMeta implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "name", nullable = false, updatable = false)
    private String name;

    @Column(name = "system_attribute")
    private boolean systemAttribute;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSystemAttribute() {
        return systemAttribute;
    }

    public void setSystemAttribute(boolean systemAttribute) {
        this.systemAttribute = systemAttribute;
    }
}
