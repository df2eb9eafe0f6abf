package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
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
 *         &lt;element name="Status" type="NetworkExtensionOperationStatus"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "networkPoolId",
        "transportZoneId",
        "status"
})
@XmlRootElement(name = "DeleteTransportZoneResponse")
public class DeleteTransportZoneResponse
        implements Serializable
{

    // Kept at 1 so that previously serialized instances keep deserializing.
    private final static long serialVersionUID = 1L;
    @XmlElement(name = "NetworkPoolId", required = true)
    protected String networkPoolId;
    // Unlike in the create response, TransportZoneId is required here.
    @XmlElement(name = "TransportZoneId", required = true)
    protected String transportZoneId;
    // Status is required, yet it stays null until set or unmarshalled.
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
        // Returns null if the response lacked a Status element.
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
