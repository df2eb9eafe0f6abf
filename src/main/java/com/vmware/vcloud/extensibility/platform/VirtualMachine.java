package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Provisioning view of a single virtual machine.
 * <p/>
 * <p/>
 * <p>Java class for VirtualMachine complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="VirtualMachine">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.vmware.com/vcloud/extensibility/v1.0}ExtensibleObject">
 *       &lt;sequence>
 *         &lt;element name="StorageContainer" type="{http://www.vmware.com/vcloud/extensibility/v1.0}StorageContainer"/>
 *         &lt;element name="MemorySettings" type="{http://www.vmware.com/vcloud/extensibility/v1.0}MemorySettings"/>
 *         &lt;element name="CpuSettings" type="{http://www.vmware.com/vcloud/extensibility/v1.0}CpuSettings"/>
 *         &lt;element name="IsNestedHvEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="GuestOs" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HardwareVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="StorageProfile" type="{http://www.vmware.com/vcloud/extensibility/v1.0}StorageProfile" minOccurs="0"/>
 *         &lt;element name="DiskSettings" type="{http://www.vmware.com/vcloud/extensibility/v1.0}DiskSettings" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachine", propOrder = {
        "storageContainer",
        "memorySettings",
        "cpuSettings",
        "isNestedHvEnabled",
        "guestOs",
        "hardwareVersion",
        "storageProfile",
        "diskSettings"
})
public class VirtualMachine
        extends ExtensibleObject
        implements Serializable {

    // This is not a root element, so marshalling it alone needs a JAXBElement wrapper;
    // VmProvisioningRequest carries it as VM. Elements inherited from ExtensibleObject are written
    // before the ones declared here.
    private final static long serialVersionUID = 1L;
    // propOrder fixes the order of the elements below. A new field must also be added there, or
    // JAXB rejects the class when the context is created.
    @XmlElement(name = "StorageContainer", required = true)
    protected StorageContainer storageContainer;
    @XmlElement(name = "MemorySettings", required = true)
    protected MemorySettings memorySettings;
    @XmlElement(name = "CpuSettings", required = true)
    protected CpuSettings cpuSettings;
    // This is a primitive, so IsNestedHvEnabled is always written. A document without it
    // unmarshals as false.
    @XmlElement(name = "IsNestedHvEnabled")
    protected boolean isNestedHvEnabled;
    @XmlElement(name = "GuestOs", required = true)
    protected String guestOs;
    @XmlElement(name = "HardwareVersion", required = true)
    protected String hardwareVersion;
    // Optional (minOccurs 0), so null leaves the StorageProfile element out.
    @XmlElement(name = "StorageProfile")
    protected StorageProfile storageProfile;
    // Zero or more DiskSettings elements, written last, after StorageProfile.
    @XmlElement(name = "DiskSettings")
    protected List<DiskSettings> diskSettings;

    /**
     * Gets the value of the storageContainer property.
     *
     * @return possible object is
     *         {@link StorageContainer }
     */
    public StorageContainer getStorageContainer() {
        return storageContainer;
    }

    /**
     * Sets the value of the storageContainer property.
     *
     * @param value allowed object is
     *              {@link StorageContainer }
     */
    public void setStorageContainer(StorageContainer value) {
        this.storageContainer = value;
    }

    /**
     * Gets the value of the memorySettings property.
     *
     * @return possible object is
     *         {@link MemorySettings }
     */
    public MemorySettings getMemorySettings() {
        return memorySettings;
    }

    /**
     * Sets the value of the memorySettings property.
     *
     * @param value allowed object is
     *              {@link MemorySettings }
     */
    public void setMemorySettings(MemorySettings value) {
        this.memorySettings = value;
    }

    /**
     * Gets the value of the cpuSettings property.
     *
     * @return possible object is
     *         {@link CpuSettings }
     */
    public CpuSettings getCpuSettings() {
        return cpuSettings;
    }

    /**
     * Sets the value of the cpuSettings property.
     *
     * @param value allowed object is
     *              {@link CpuSettings }
     */
    public void setCpuSettings(CpuSettings value) {
        this.cpuSettings = value;
    }

    /**
     * Gets the value of the isNestedHvEnabled property.
     */
    public boolean isIsNestedHvEnabled() {
        // The doubled "is" comes from the field name isNestedHvEnabled plus the boolean getter
        // prefix. JAXB binds the field, so renaming this method does not change the XML.
        return isNestedHvEnabled;
    }

    /**
     * Sets the value of the isNestedHvEnabled property.
     */
    public void setIsNestedHvEnabled(boolean value) {
        this.isNestedHvEnabled = value;
    }

    /**
     * Gets the value of the guestOs property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getGuestOs() {
        return guestOs;
    }

    /**
     * Sets the value of the guestOs property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setGuestOs(String value) {
        this.guestOs = value;
    }

    /**
     * Gets the value of the hardwareVersion property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getHardwareVersion() {
        return hardwareVersion;
    }

    /**
     * Sets the value of the hardwareVersion property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setHardwareVersion(String value) {
        this.hardwareVersion = value;
    }

    /**
     * Gets the value of the storageProfile property.
     *
     * @return possible object is
     *         {@link StorageProfile }
     */
    public StorageProfile getStorageProfile() {
        return storageProfile;
    }

    /**
     * Sets the value of the storageProfile property.
     *
     * @param value allowed object is
     *              {@link StorageProfile }
     */
    public void setStorageProfile(StorageProfile value) {
        this.storageProfile = value;
    }

    /**
     * Gets the value of the diskSettings property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the diskSettings property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDiskSettings().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link DiskSettings }
     */
    public List<DiskSettings> getDiskSettings() {
        // Created on first access, so callers never see null. A null list and an empty list both
        // marshal as no DiskSettings elements.
        if (diskSettings == null) {
            diskSettings = new ArrayList<DiskSettings>();
        }
        return this.diskSettings;
    }

}
