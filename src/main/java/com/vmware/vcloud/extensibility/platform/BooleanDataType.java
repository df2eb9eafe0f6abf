/*
 * Holds one boolean that JAXB reads and writes straight through the field, as the XML attribute
 * value; everything else comes from DataType.
 */
package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A named boolean value. In JSON this subtype is tagged "boolean".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BooleanDataType")
public class BooleanDataType
        extends DataType
        implements Serializable
{

    private final static long serialVersionUID = 1L;
    /**
     * Primitive, so it reads false until it is set or unmarshalled.
     */
    @XmlAttribute(name = "value", required = true)
    protected boolean value;

    public boolean isValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

}
