package com.vmware.vcac.iaas.fabric.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for transportZone complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="transportZone">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="externalId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="revision" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="nsxEndpointId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="managementEndpointName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="nsxEndpointType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transportZone", propOrder = { "id", "name", "externalId", "revision", "nsxEndpointId", "managementEndpointName", "nsxEndpointType" })
@XmlRootElement(name = "transportZone")
public class TransportZone implements Serializable, Serviceable {

    // Fixed at 1 so that serialized instances stay readable after compatible field additions.
    private static final long serialVersionUID = 1L;

    // Field access binds each field to an element of the same name. Renaming one requires the
    // matching change in propOrder, or JAXB rejects the class.
    protected String id;

    protected String name;

    protected String externalId;

    // The schema makes revision the only mandatory element here, since it has no minOccurs="0".
    // Being a primitive int, it is always written, and an absent element unmarshals as 0.
    protected int revision;

    // Like the other String fields, this is optional and may be null. A null field is simply
    // omitted from the XML.
    protected String nsxEndpointId;

    protected String managementEndpointName;

    protected String nsxEndpointType;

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
     * Gets the value of the externalId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * Sets the value of the externalId property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setExternalId(String value) {
        this.externalId = value;
    }

    /**
     * Gets the value of the revision property.
     * 
     */
    public int getRevision() {
        // Returns 0 for a zone that was never given a revision, because int has no unset state.
        return revision;
    }

    /**
     * Sets the value of the revision property.
     * 
     */
    public void setRevision(int value) {
        this.revision = value;
    }

    /**
     * Gets the value of the nsxEndpointId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNsxEndpointId() {
        return nsxEndpointId;
    }

    /**
     * Sets the value of the nsxEndpointId property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setNsxEndpointId(String value) {
        this.nsxEndpointId = value;
    }

    /**
     * Gets the value of the managementEndpointName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getManagementEndpointName() {
        return managementEndpointName;
    }

    /**
     * Sets the value of the managementEndpointName property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setManagementEndpointName(String value) {
        this.managementEndpointName = value;
    }

    /**
     * Gets the value of the nsxEndpointType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNsxEndpointType() {
        return nsxEndpointType;
    }

    /**
     * Sets the value of the nsxEndpointType property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setNsxEndpointType(String value) {
        this.nsxEndpointType = value;
    }

}
