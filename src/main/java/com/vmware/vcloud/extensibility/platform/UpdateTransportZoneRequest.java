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
 * Parameters for the UpdateTransportZone extension point SPI.
 * <p>
 * Java class for anonymous complex type.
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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "networkPoolId",
        "transportZoneId",
        "hubs"
})
@XmlRootElement(name = "UpdateTransportZoneRequest")
public class UpdateTransportZoneRequest implements Serializable {

    // As a root element this class marshals and unmarshals as a whole document without a
    // JAXBElement wrapper. Changing serialVersionUID breaks deserializing instances serialized
    // earlier.
    private final static long serialVersionUID = 1L;
    // Elements are written in propOrder: NetworkPoolId, TransportZoneId, then Hubs. propOrder must
    // list these exact field names.
    @XmlElement(name = "NetworkPoolId", required = true)
    protected String networkPoolId;
    @XmlElement(name = "TransportZoneId", required = true)
    protected String transportZoneId;
    // Hubs wraps the repeated Hub entries. The setter does not enforce required, so null can be
    // stored.
    @XmlElement(name = "Hubs", required = true)
    protected Hubs hubs;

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
     * Gets the value of the hubs property.
     *
     * @return
     *     possible object is
     *     {@link Hubs }
     *
     */
    public Hubs getHubs() {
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
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "hub"
    })
    public static class Hubs implements Serializable {

        // The empty XmlType name makes this an anonymous type tied to the Hubs element, not a
        // reusable named schema type.
        private final static long serialVersionUID = 1L;
        // The schema needs at least one Hub. An empty list still writes an empty Hubs element, so
        // callers add entries before marshalling.
        @XmlElement(name = "Hub", required = true)
        protected List<Hub> hub;

        /**
         * Gets the value of the hub property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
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
         * {@link Hub }
         *
         *
         */
        public List<Hub> getHub() {
            // Created on first access, so getHub never returns null. Entries are added through the
            // returned live list.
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
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Hub implements Serializable {

            /**
             * hubUri is an attribute on the Hub tag itself, not a child element. Like the other
             * attributes in this package, it carries no namespace prefix.
             */
            private final static long serialVersionUID = 1L;
            /**
             * anyURI only labels the schema type, and the String is stored exactly as given.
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
