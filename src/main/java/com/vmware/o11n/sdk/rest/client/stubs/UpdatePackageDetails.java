package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *         
 * 
 * <p>Java class for updatePackageDetails complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="updatePackageDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.vmware.com/vco}add-items" minOccurs="0"/>
 *         &lt;element ref="{http://www.vmware.com/vco}delete-items" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="description" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updatePackageDetails", propOrder = {
    "addItems",
    "deleteItems"
})
public class UpdatePackageDetails {

    // Both item sets use PackageItems and differ only in element name; propOrder writes
    // "add-items" before "delete-items". A null value omits that element. The class has no
    // XmlRootElement, so on its own it marshals only when wrapped in a JAXBElement.
    @XmlElement(name = "add-items")
    protected PackageItems addItems;
    @XmlElement(name = "delete-items")
    protected PackageItems deleteItems;
    // Optional attributes: null omits them on output, and an absent one reads back as null.
    @XmlAttribute(name = "name")
    protected String name;
    @XmlAttribute(name = "description")
    protected String description;

    /**
     * Gets the value of the addItems property.
     * 
     * @return
     *     possible object is
     *     {@link PackageItems }
     *     
     */
    public PackageItems getAddItems() {
        return addItems;
    }

    /**
     * Sets the value of the addItems property.
     * 
     * @param value
     *     allowed object is
     *     {@link PackageItems }
     *     
     */
    public void setAddItems(PackageItems value) {
        this.addItems = value;
    }

    /**
     * Gets the value of the deleteItems property.
     * 
     * @return
     *     possible object is
     *     {@link PackageItems }
     *     
     */
    public PackageItems getDeleteItems() {
        return deleteItems;
    }

    /**
     * Sets the value of the deleteItems property.
     * 
     * @param value
     *     allowed object is
     *     {@link PackageItems }
     *     
     */
    public void setDeleteItems(PackageItems value) {
        this.deleteItems = value;
    }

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

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
