package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Abstract, so instances only come from subclasses. namespace "" keeps nestedPath unqualified.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "abstractErrors", namespace = "", propOrder = { "nestedPath" })
public abstract class AbstractErrors {

    protected String nestedPath;

    /**
     * Gets the value of the nestedPath property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNestedPath() {
        return nestedPath;
    }

    /**
     * Sets the value of the nestedPath property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setNestedPath(String value) {
        this.nestedPath = value;
    }

}
