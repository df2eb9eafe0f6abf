package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for staticIPv4Address complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "staticIPv4Address", propOrder = { "id", "name", "description", "networkProfileId", "staticIPv4RangeId", "virtualMachineId", "virtualMachineName",
    "externalReferenceId", "externalReferenceName", "iPv4Address", "ipSortValue", "state", "stateValue", "networkInterfaceCardOffset", "hostName", "createdDate",
    "lastModifiedDate" })
@XmlRootElement(name = "staticIPv4Address")
public class StaticIPv4Address implements Serializable, Serviceable {

    // The value is fixed at 1 so that Java serialization accepts streams written before fields
    // were added. Changing it makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;

    // With field access, every field below is bound to XML under its own name unless annotated.
    // The propOrder list names these fields, so renaming a field without updating propOrder makes
    // JAXB context creation fail.
    protected String id;

    protected String name;

    protected String description;

    // Required only in the XML schema. JAXB enforces this only when a schema is attached for
    // validation, so a null value can still reach this object.
    @XmlElement(required = true)
    protected String networkProfileId;

    protected String staticIPv4RangeId;

    protected String virtualMachineId;

    protected String virtualMachineName;

    protected String externalReferenceId;

    protected String externalReferenceName;

    @XmlElement(name = "IPv4Address", required = true)
    protected String iPv4Address;

    // This is a primitive, so it is always marshalled. An absent element leaves it at 0, and a
    // missing sort value cannot be told apart from 0.
    @XmlElement(name = "IPSortValue")
    protected long ipSortValue;

    // The enum is written as its string form. Nothing in this class keeps it consistent with
    // stateValue; each is set independently.
    @XmlElement(required = true)
    @XmlSchemaType(name = "string")
    protected StaticIPv4State state;

    // Unlike ipSortValue, this may be null, and then it is left out of the XML.
    protected Integer stateValue;

    protected String networkInterfaceCardOffset;

    protected String hostName;

    // Bound to xs:dateTime. The getter returns the stored Date itself, so a caller that mutates it
    // changes this object.
    @XmlSchemaType(name = "dateTime")
    protected Date createdDate;

    // Same rules as createdDate: xs:dateTime, and the same mutable instance is shared with
    // callers.
    @XmlSchemaType(name = "dateTime")
    protected Date lastModifiedDate;

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the networkProfileId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNetworkProfileId() {
        return networkProfileId;
    }

    /**
     * Sets the value of the networkProfileId property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setNetworkProfileId(String value) {
        this.networkProfileId = value;
    }

    /**
     * Gets the value of the staticIPv4RangeId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStaticIPv4RangeId() {
        return staticIPv4RangeId;
    }

    /**
     * Sets the value of the staticIPv4RangeId property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setStaticIPv4RangeId(String value) {
        this.staticIPv4RangeId = value;
    }

    /**
     * Gets the value of the virtualMachineId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVirtualMachineId() {
        return virtualMachineId;
    }

    /**
     * Sets the value of the virtualMachineId property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setVirtualMachineId(String value) {
        this.virtualMachineId = value;
    }

    /**
     * Gets the value of the virtualMachineName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVirtualMachineName() {
        return virtualMachineName;
    }

    /**
     * Sets the value of the virtualMachineName property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setVirtualMachineName(String value) {
        this.virtualMachineName = value;
    }

    /**
     * Gets the value of the externalReferenceId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getExternalReferenceId() {
        return externalReferenceId;
    }

    /**
     * Sets the value of the externalReferenceId property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setExternalReferenceId(String value) {
        this.externalReferenceId = value;
    }

    /**
     * Gets the value of the externalReferenceName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getExternalReferenceName() {
        return externalReferenceName;
    }

    /**
     * Sets the value of the externalReferenceName property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setExternalReferenceName(String value) {
        this.externalReferenceName = value;
    }

    /**
     * Gets the value of the iPv4Address property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIPv4Address() {
        return iPv4Address;
    }

    /**
     * Sets the value of the iPv4Address property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setIPv4Address(String value) {
        this.iPv4Address = value;
    }

    /**
     * Gets the value of the ipSortValue property.
     * 
     */
    public long getIPSortValue() {
        // The getter spells "IP" in capitals. Field access means the XML name comes from the
        // annotation on the field, not from this method name.
        return ipSortValue;
    }

    /**
     * Sets the value of the ipSortValue property.
     * 
     */
    public void setIPSortValue(long value) {
        this.ipSortValue = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return possible object is {@link StaticIPv4State }
     * 
     */
    public StaticIPv4State getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is {@link StaticIPv4State }
     * 
     */
    public void setState(StaticIPv4State value) {
        this.state = value;
    }

    /**
     * Gets the value of the stateValue property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getStateValue() {
        return stateValue;
    }

    /**
     * Sets the value of the stateValue property.
     * 
     * @param value
     *     allowed object is {@link Integer}
     * 
     */
    public void setStateValue(Integer value) {
        this.stateValue = value;
    }

    /**
     * Gets the value of the networkInterfaceCardOffset property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNetworkInterfaceCardOffset() {
        return networkInterfaceCardOffset;
    }

    /**
     * Sets the value of the networkInterfaceCardOffset property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setNetworkInterfaceCardOffset(String value) {
        this.networkInterfaceCardOffset = value;
    }

    /**
     * Gets the value of the hostName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Gets the value of the createdDate property.
     * 
     * @return possible object is {@link Date }
     * 
     */
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * Sets the value of the createdDate property.
     * 
     * @param value
     *     allowed object is {@link Date }
     * 
     */
    public void setCreatedDate(Date value) {
        this.createdDate = value;
    }

    /**
     * Gets the value of the lastModifiedDate property.
     * 
     * @return possible object is {@link Date }
     * 
     */
    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    /**
     * Sets the value of the lastModifiedDate property.
     * 
     * @param value
     *     allowed object is {@link Date }
     * 
     */
    public void setLastModifiedDate(Date value) {
        this.lastModifiedDate = value;
    }

}
