package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LongDataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LongDataType">
 *   &lt;complexContent>
 *     &lt;extension base="DataType">
 *       &lt;attribute name="value" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LongDataType")
public class LongDataType
        extends DataType
        implements Serializable
{

    /**
     * Kept at 1 so that previously serialized instances keep deserializing.
     */
    private final static long serialVersionUID = 1L;
    /**
     * A primitive long, so an absent value attribute reads as 0 even though it is required. In
     * JSON this subtype is tagged "long".
     */
    @XmlAttribute(name = "value", required = true)
    protected long value;

    /**
     * Gets the value of the value property.
     * 
     */
    public long getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     */
    public void setValue(long value) {
        this.value = value;
    }

}
