package com.vmware.vcac.ipam.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for resourceInfo complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resourceInfo")
@XmlRootElement(name = "resourceInfo")
public class ResourceInfo extends IpamObject implements Serializable {

    /**
     * Fixed at 1 so that serialized instances stay readable after compatible field additions.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each field here is an XML attribute rather than an element. That is why the type declares no
     * propOrder: attribute order carries no meaning.
     */
    @XmlAttribute(name = "type")
    protected String type;

    /**
     * A null value leaves the attribute out of the marshalled XML, and an absent attribute
     * unmarshals as null.
     */
    @XmlAttribute(name = "machineId")
    protected String machineId;

    @XmlAttribute(name = "externalReferenceId")
    protected String externalReferenceId;

    /**
     * This is a free-form string. Nothing in this class ties it to the other attributes.
     */
    @XmlAttribute(name = "tenantId")
    protected String tenantId;

    /**
     * Gets the value of the type property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the machineId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMachineId() {
        return machineId;
    }

    /**
     * Sets the value of the machineId property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setMachineId(String value) {
        this.machineId = value;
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
     * Gets the value of the tenantId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTenantId() {
        return tenantId;
    }

    /**
     * Sets the value of the tenantId property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setTenantId(String value) {
        this.tenantId = value;
    }

}
