package com.vmware.vcloud.extensibility.platform;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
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
 *         &lt;element name="ProviderVdcId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NetworkPoolId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Hubs">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="Hub" maxOccurs="unbounded">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;attribute name="hubUri" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "providerVdcId",
        "networkPoolId",
        "name",
        "description",
        "hubs"
})
@XmlRootElement(name = "CreateTransportZoneRequest")
public class CreateTransportZoneRequest
        implements Serializable
{

    // Kept at 1 so that previously serialized instances keep deserializing.
    private final static long serialVersionUID = 1L;
    // ProviderVdcId, NetworkPoolId and Name are required and are written in propOrder order. A
    // null value is omitted on output, not rejected here.
    @XmlElement(name = "ProviderVdcId", required = true)
    protected String providerVdcId;
    @XmlElement(name = "NetworkPoolId", required = true)
    protected String networkPoolId;
    @XmlElement(name = "Name", required = true)
    protected String name;
    // Description is optional. When it is null, the Description element is not written.
    @XmlElement(name = "Description")
    protected String description;
    // Hubs is a required wrapper around the Hub list. Unlike the list getters, nothing creates it
    // on demand, so it stays null until set.
    @XmlElement(name = "Hubs", required = true)
    protected Hubs hubs;

    /**
     * Gets the value of the providerVdcId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProviderVdcId() {
        return providerVdcId;
    }

    /**
     * Sets the value of the providerVdcId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProviderVdcId(String value) {
        this.providerVdcId = value;
    }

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

    /**
     * Gets the value of the hubs property.
     * 
     * @return
     *     possible object is
     *     {@link Hubs }
     *     
     */
    public Hubs getHubs() {
        // Returns null until a Hubs instance is set or unmarshalled. Check it before calling
        // getHub() on the result.
        return hubs;
    }

    /**
     * Sets the value of the hubs property.
     * 
     * @param value
     *     allowed object is
     *     {@link Hubs }
     *     
     */
    public void setHubs(Hubs value) {
        // This replaces the whole wrapper, including every Hub it holds.
        this.hubs = value;
    }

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
     *         &lt;element name="Hub" maxOccurs="unbounded">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;attribute name="hubUri" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "hub"
    })
    public static class Hubs
            implements Serializable
    {

        // Kept at 1 for the same serialization compatibility as the enclosing class.
        private final static long serialVersionUID = 1L;
        // The schema needs at least one Hub inside Hubs. An empty list produces an empty Hubs
        // element.
        @XmlElement(name = "Hub", required = true)
        protected List<Hub> hub;

        /**
         * Gets the value of the hub property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the hub property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getHub().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link CreateTransportZoneRequest.Hubs.Hub }
         * 
         * 
         */
        public List<Hub> getHub() {
            // Created on first access, so the getter never returns null. Hubs are added through
            // the returned list.
            if (hub == null) {
                hub = new ArrayList<Hub>();
            }
            return this.hub;
        }

        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;attribute name="hubUri" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Hub
                implements Serializable
        {

            /**
             * Kept at 1 for the same serialization compatibility as the enclosing classes.
             */
            private final static long serialVersionUID = 1L;
            /**
             * hubUri is required and typed anyURI, but it is kept as an unparsed String. A null
             * value leaves the attribute out.
             */
            @XmlAttribute(name = "hubUri", required = true)
            @XmlSchemaType(name = "anyURI")
            protected String hubUri;

            /**
             * Gets the value of the hubUri property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getHubUri() {
                return hubUri;
            }

            /**
             * Sets the value of the hubUri property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setHubUri(String value) {
                this.hubUri = value;
            }

        }

    }

}
