/*
 * Serialises as extendedAttribute: a free-form name-value pair attached to a domain object.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * A name and value pair attached to a domain object.
 */
@XStreamAlias("extendedAttribute")
public class ExtendedAttributeDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Nothing here enforces that names are unique within an object's list.
     */
    private String name;

    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
