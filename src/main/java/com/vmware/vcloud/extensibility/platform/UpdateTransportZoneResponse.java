package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Defines status of transport zone update.
 *
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NetworkPoolId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TransportZoneId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Status" type="{http://www.vmware.com/vcloud/extensibility/v1.0}NetworkExtensionOperationStatus"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "networkPoolId",
        "transportZoneId",
        "status"
})
@XmlRootElement(name = "UpdateTransportZoneResponse")
public class UpdateTransportZoneResponse implements Serializable {

    // As a root element this class marshals as a standalone document. Its first two elements
    // mirror those of UpdateTransportZoneRequest.
    private final static long serialVersionUID = 1L;
    // Elements are written in propOrder: NetworkPoolId, TransportZoneId, then Status.
    @XmlElement(name = "NetworkPoolId", required = true)
    protected String networkPoolId;
    @XmlElement(name = "TransportZoneId", required = true)
    protected String transportZoneId;
    // Status is required in the schema, but setStatus does not check for null. Allowed values come
    // from NetworkExtensionOperationStatus.
    @XmlElement(name = "Status", required = true)
    protected NetworkExtensionOperationStatus status;

    /**
     * Gets the value of the networkPoolId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNetworkPoolId() {
        return networkPoolId;
    }

    /**
     * Sets the value of the networkPoolId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNetworkPoolId(String value) {
        this.networkPoolId = value;
    }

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

}
