package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DiskSettings complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DiskSettings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="BusSubType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BusNumber" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="UnitNumber" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="SizeKb" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="IsThinProvisioned" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="StorageContainer" type="StorageContainer"/>
 *         &lt;element name="Iops" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="StorageProfile" type="StorageProfile" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DiskSettings", propOrder = {
        "id",
        "busSubType",
        "busNumber",
        "unitNumber",
        "sizeKb",
        "isThinProvisioned",
        "storageContainer",
        "iops",
        "storageProfile"
})
public class DiskSettings
        implements Serializable
{

    // Kept at 1 so that previously serialized instances keep deserializing.
    private final static long serialVersionUID = 1L;
    // Id is optional. A null value omits the element.
    @XmlElement(name = "Id")
    protected String id;
    @XmlElement(name = "BusSubType", required = true)
    protected String busSubType;
    // BusNumber, UnitNumber and SizeKb are primitive longs. A missing element reads back as 0,
    // which cannot be told apart from bus 0 or unit 0.
    @XmlElement(name = "BusNumber")
    protected long busNumber;
    @XmlElement(name = "UnitNumber")
    protected long unitNumber;
    // The size is in kilobytes, as the element name says. For example, 41943040 here is 40 × 1024
    // × 1024 KB.
    @XmlElement(name = "SizeKb")
    protected long sizeKb;
    // This is a Boolean wrapper, so an absent IsThinProvisioned stays null, separate from an
    // explicit false.
    @XmlElement(name = "IsThinProvisioned")
    protected Boolean isThinProvisioned;
    // StorageContainer is required, but a null value is not rejected here.
    @XmlElement(name = "StorageContainer", required = true)
    protected StorageContainer storageContainer;
    // This is a Long wrapper, so null means no Iops element, which differs from an explicit 0.
    @XmlElement(name = "Iops")
    protected Long iops;
    // StorageProfile is optional. A null value omits the element.
    @XmlElement(name = "StorageProfile")
    protected StorageProfile storageProfile;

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

    /**
     * Gets the value of the busSubType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBusSubType() {
        return busSubType;
    }

    /**
     * Sets the value of the busSubType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBusSubType(String value) {
        this.busSubType = value;
    }

    /**
     * Gets the value of the busNumber property.
     * 
     */
    public long getBusNumber() {
        return busNumber;
    }

    /**
     * Sets the value of the busNumber property.
     * 
     */
    public void setBusNumber(long value) {
        this.busNumber = value;
    }

    /**
     * Gets the value of the unitNumber property.
     * 
     */
    public long getUnitNumber() {
        return unitNumber;
    }

    /**
     * Sets the value of the unitNumber property.
     * 
     */
    public void setUnitNumber(long value) {
        this.unitNumber = value;
    }

    /**
     * Gets the value of the sizeKb property.
     * 
     */
    public long getSizeKb() {
        return sizeKb;
    }

    /**
     * Sets the value of the sizeKb property.
     * 
     */
    public void setSizeKb(long value) {
        this.sizeKb = value;
    }

    /**
     * Gets the value of the isThinProvisioned property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsThinProvisioned() {
        // Returns null, not false, when the element was absent. Unboxing it straight into a
        // boolean throws NullPointerException.
        return isThinProvisioned;
    }

    /**
     * Sets the value of the isThinProvisioned property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsThinProvisioned(Boolean value) {
        this.isThinProvisioned = value;
    }

    /**
     * Gets the value of the storageContainer property.
     * 
     * @return
     *     possible object is
     *     {@link StorageContainer }
     *     
     */
    public StorageContainer getStorageContainer() {
        return storageContainer;
    }

    /**
     * Sets the value of the storageContainer property.
     * 
     * @param value
     *     allowed object is
     *     {@link StorageContainer }
     *     
     */
    public void setStorageContainer(StorageContainer value) {
        this.storageContainer = value;
    }

    /**
     * Gets the value of the iops property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getIops() {
        // Returns null when no Iops element was present. Unboxing it into a long throws
        // NullPointerException.
        return iops;
    }

    /**
     * Sets the value of the iops property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setIops(Long value) {
        this.iops = value;
    }

    /**
     * Gets the value of the storageProfile property.
     * 
     * @return
     *     possible object is
     *     {@link StorageProfile }
     *     
     */
    public StorageProfile getStorageProfile() {
        return storageProfile;
    }

    /**
     * Sets the value of the storageProfile property.
     * 
     * @param value
     *     allowed object is
     *     {@link StorageProfile }
     *     
     */
    public void setStorageProfile(StorageProfile value) {
        this.storageProfile = value;
    }

}
