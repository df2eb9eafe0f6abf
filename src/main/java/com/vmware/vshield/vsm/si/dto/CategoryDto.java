/*
 * Holds a single category, named only by its type string, which XStream writes as a type child of
 * the category element.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * A service category (deprecated; services carry functionalities instead).
 */
@XStreamAlias("category")
public class CategoryDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
