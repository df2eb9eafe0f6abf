/*
 * Carries one service offering of an extension as a serializable object filled through setters and
 * read back unchanged through getters. Its id is an ExtensionObjectRef, which ties the offering to
 * its extension, and instances of the offering point back to it through the same kind of
 * reference.
 */
package com.vmware.vcloud.api.presentation.entity.extensibility;

import java.io.Serializable;

/**
 * A service that an extension offers: the parameters its instances take and give, and the
 * extension's own settings of it.
 */
public class ServiceOffering implements Serializable {

    private static final long serialVersionUID = 1L;

    private ExtensionObjectRef id;

    private String name;

    private String description;

    /**
     * A boxed Boolean, so it has three states: true, false, or null when never set.
     */
    private Boolean isAvailable;

    /**
     * Arrays are stored and returned as passed, so changes to an element show through to every
     * holder of the array.
     */
    private ParamsMetaInfo[] params;

    private ExtensionParams[] soInternalParams;

    public ExtensionObjectRef getId() {
        return id;
    }

    public void setId(ExtensionObjectRef id) {
        this.id = id;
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

    public Boolean getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public ParamsMetaInfo[] getParams() {
        return params;
    }

    public void setParams(ParamsMetaInfo[] params) {
        this.params = params;
    }

    public ExtensionParams[] getSoInternalParams() {
        return soInternalParams;
    }

    public void setSoInternalParams(ExtensionParams[] soInternalParams) {
        this.soInternalParams = soInternalParams;
    }
}
