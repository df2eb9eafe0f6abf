package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Describes a policy item.
 *     
 * 
 * <p>
 * Java class for policy-item complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="policy-item">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="event-source" type="{}eventSource"/>
 *         &lt;element name="event-handler">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="eventHandlers" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "policy-item", propOrder = { "eventSource", "eventHandler", "name", "description" })
@XmlRootElement(name = "policy-item")
public class PolicyItem {

    // All four fields are elements, written in propOrder order: event-source, event-handler, name,
    // then description. event-source holds a single EventSource here, not a list.
    @XmlElement(name = "event-source")
    protected EventSource eventSource;
    // This field's type is the nested PolicyItem.EventHandler wrapper, not the top-level
    // EventHandler class. The two share a simple name, so within this file the unqualified name
    // means the nested one.
    @XmlElement(name = "event-handler")
    protected PolicyItem.EventHandler eventHandler;
    protected String name;
    protected String description;

    /**
     * 
     *                 The event source is both an filter and a source of parameters.
     *             
     * 
     * @return possible object is {@link EventSource }
     * 
     */
    public EventSource getEventSource() {
        return eventSource;
    }

    /**
     * Sets the value of the eventSource property.
     * 
     * @param value
     *            allowed object is {@link EventSource }
     * 
     */
    public void setEventSource(EventSource value) {
        this.eventSource = value;
    }

    /**
     * Gets the value of the eventHandler property.
     * 
     * @return possible
     *         object is
     *         {@link PolicyItem.EventHandler }
     * 
     */
    public PolicyItem.EventHandler getEventHandler() {
        // This returns null when no event-handler element was read or set. The wrapper is not
        // created on demand.
        return eventHandler;
    }

    /**
     * Sets the value of the eventHandler property.
     * 
     * @param value
     *            allowed object is
     *            {@link PolicyItem.EventHandler }
     * 
     */
    public void setEventHandler(PolicyItem.EventHandler value) {
        this.eventHandler = value;
    }

    /**
     * 
     *                 The name of the policy item.
     *             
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
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * 
     *                         The description of the policy item.
     *             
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
     *            allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="eventHandlers" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "eventHandlers" })
    public static class EventHandler {

        // The element type is written out in full because, inside this nested class, the simple
        // name EventHandler refers to the class itself. nillable = true means a null entry is
        // written as an empty element with xsi:nil="true" and read back as null. That keeps the
        // entry's position, so a list of 3 with a null in the middle still writes 3 elements.
        @XmlElement(nillable = true)
        protected List<com.vmware.o11n.sdk.rest.client.stubs.EventHandler> eventHandlers;

        /**
         * 
         * 
         *                         Gets the value of the eventHandlers property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there
         * is not a
         * <CODE>set</CODE> method for the eventHandlers property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getEventHandlers().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link com.vmware.o11n.sdk.rest.client.stubs.EventHandler }
         * 
         * 
         */
        public List<com.vmware.o11n.sdk.rest.client.stubs.EventHandler> getEventHandlers() {
            // The list is created on first use, so the getter never returns null. Entries may
            // still be null, so check each one while iterating.
            if (eventHandlers == null) {
                eventHandlers = new ArrayList<com.vmware.o11n.sdk.rest.client.stubs.EventHandler>();
            }
            return this.eventHandlers;
        }

    }

}
