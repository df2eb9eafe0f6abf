package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Output order is TransportZoneId, ResourcePool, NetworkIds, as fixed by propOrder. Reordering
 * that list changes the document shape consumers see.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "transportZoneId",
    "resourcePool",
    "networkIds"
})
@XmlRootElement(name = "ResolveNetworksBackingRequest")
public class ResolveNetworksBackingRequest
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "TransportZoneId", required = true)
    protected String transportZoneId;
    // A plain String typed as anyURI only in the schema. The setter accepts any text.
    @XmlElement(name = "ResourcePool", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String resourcePool;
    // All three elements are marked required, yet every field starts as null until set.
    @XmlElement(name = "NetworkIds", required = true)
    protected NetworkIdType networkIds;

    /**
     * Gets the value of the transportZoneId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransportZoneId() {
        return transportZoneId;
    }

    /**
     * Sets the value of the transportZoneId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransportZoneId(String value) {
        this.transportZoneId = value;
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
     * Gets the value of the networkIds property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkIdType }
     *     
     */
    public NetworkIdType getNetworkIds() {
        return networkIds;
    }

    /**
     * Sets the value of the networkIds property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkIdType }
     *     
     */
    public void setNetworkIds(NetworkIdType value) {
        this.networkIds = value;
    }

}
