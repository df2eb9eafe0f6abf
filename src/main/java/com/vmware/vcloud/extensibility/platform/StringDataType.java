/*
 * Holds one string that JAXB reads and writes straight through the field, as the XML attribute
 * value; everything else comes from DataType.
 */
package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A named string value. In JSON this subtype is tagged "string".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StringDataType")
public class StringDataType
        extends DataType
        implements Serializable
{

    private final static long serialVersionUID = 1L;
    /**
     * Unlike the boolean subtype, this stays null until it is set, although the attribute is
     * declared required.
     */
    @XmlAttribute(name = "value", required = true)
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
