package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * A named type holding only the required valRef attribute. Its element name comes from where it is
 * used, e.g. StorageContainer in StorageFabricDataType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageContainer")
public class StorageContainer
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlAttribute(name = "valRef", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String valRef;

    /**
     * Gets the value of the valRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValRef() {
        return valRef;
    }

    /**
     * Sets the value of the valRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValRef(String value) {
        this.valRef = value;
    }

}
