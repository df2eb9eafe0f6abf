package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "status",
    "resourcePool",
    "networksInformation"
})
@XmlRootElement(name = "ResolveNetworksBackingResponse")
public class ResolveNetworksBackingResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Required and written first per propOrder. It is an element here, not an attribute.
    @XmlElement(name = "Status", required = true)
    protected NetworkExtensionOperationStatus status;
    // Typed as anyURI in the schema but held as an unchecked String.
    @XmlElement(name = "ResourcePool", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String resourcePool;
    // Optional. A response may carry a status and resource pool with no NetworksInformation, and
    // getNetworksInformation then returns null.
    @XmlElement(name = "NetworksInformation")
    protected NetworkBackingsType networksInformation;

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkExtensionOperationStatus }
     *     
     */
    public NetworkExtensionOperationStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkExtensionOperationStatus }
     *     
     */
    public void setStatus(NetworkExtensionOperationStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the resourcePool property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourcePool() {
        return resourcePool;
    }

    /**
     * Sets the value of the resourcePool property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourcePool(String value) {
        this.resourcePool = value;
    }

    /**
     * Gets the value of the networksInformation property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkBackingsType }
     *     
     */
    public NetworkBackingsType getNetworksInformation() {
        return networksInformation;
    }

    /**
     * Sets the value of the networksInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkBackingsType }
     *     
     */
    public void setNetworksInformation(NetworkBackingsType value) {
        this.networksInformation = value;
    }

}
