package com.vmware.vcloud.extensibility.platform;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataType")
@XmlSeeAlso({
        // Every concrete subclass must appear both here, for JAXB, and in JsonSubTypes, for JSON.
        // A subclass missing from either list cannot be read back as itself. In JSON the "type"
        // property carries the tag: {"type":"long","name":"n","value":5} becomes a LongDataType.
        LongDataType.class,
        BooleanDataType.class,
        StringDataType.class,
        StringArrayDataType.class,
        VmAffinityDataType.class
})
@JsonSubTypes(value = { @JsonSubTypes.Type(value = VmAffinityDataType.class, name = "vmAffinity"),
        @JsonSubTypes.Type(value = LongDataType.class, name = "long"),
        @JsonSubTypes.Type(value = BooleanDataType.class, name = "boolean"),
        @JsonSubTypes.Type(value = StringDataType.class, name = "string"),
        @JsonSubTypes.Type(value = StringArrayDataType.class, name = "list")
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
public abstract class DataType
        implements Serializable
{

    // Kept at 1 so that previously serialized subclass instances keep deserializing.
    private final static long serialVersionUID = 1L;
    // name is a required attribute shared by every subtype. A null value leaves the attribute out
    // of the output.
    @XmlAttribute(name = "name", required = true)
    protected String name;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

}
