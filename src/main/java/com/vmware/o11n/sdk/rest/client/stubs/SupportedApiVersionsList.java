package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p> Defines the complex type for supported versions
 * Provides informations about supported versions of the API protocol
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "supportedApiVersionsList", propOrder = { "version" })
@XmlRootElement(name = "supported-versions")
public class SupportedApiVersionsList {

    protected List<Version> version;

    /**
     * Gets the value of the version property.
     * 
     */
    public List<Version> getVersion() {
        // The list is built on first access, so a supported-versions document with no version
        // entries yields an empty list, not null. Edits to the returned list change this object.
        if (version == null) {
            version = new ArrayList<Version>();
        }
        return this.version;
    }

}
