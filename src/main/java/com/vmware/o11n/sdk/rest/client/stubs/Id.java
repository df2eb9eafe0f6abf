package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/*
 * Unambiguous identifier of an package element
 *             
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "id")
public class Id {

    /**
     * Only attributes and no child elements, hence no propOrder. The required flag describes the
     * schema; without schema validation, a missing attribute leaves its field null.
     */
    @XmlAttribute(name = "type", required = true)
    protected PackageElementType type;
    @XmlAttribute(name = "fileObjectName", required = true)
    protected String fileObjectName;
    @XmlAttribute(name = "fileCategory", required = true)
    protected String fileCategory;
    /**
     * The id attribute shares its name with the class but is a separate String value.
     */
    @XmlAttribute(name = "id", required = true)
    protected String id;

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link PackageElementType }
     *     
     */
    public PackageElementType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link PackageElementType }
     *     
     */
    public void setType(PackageElementType value) {
        this.type = value;
    }

    /**
     * Gets the value of the fileObjectName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileObjectName() {
        return fileObjectName;
    }

    /**
     * Sets the value of the fileObjectName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileObjectName(String value) {
        this.fileObjectName = value;
    }

    /**
     * Gets the value of the fileCategory property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileCategory() {
        return fileCategory;
    }

    /**
     * Sets the value of the fileCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileCategory(String value) {
        this.fileCategory = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

}
