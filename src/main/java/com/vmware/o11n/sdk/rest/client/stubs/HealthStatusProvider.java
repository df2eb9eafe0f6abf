package com.vmware.o11n.sdk.rest.client.stubs;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/*
 * A health status provider and its current state
 *             
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "health-status-provider", propOrder = {
    "name",
    "description",
    "message"
})
@XmlRootElement(name = "health-status-provider")
public class HealthStatusProvider {

    // name, description and message are child elements in that order. state and isCritical are
    // attributes.
    protected String name;
    protected String description;
    protected String message;
    // Written as the constant name, for example WARN. A null state leaves the attribute out.
    @XmlAttribute(name = "state")
    protected HealthState state;
    // Primitive, so a missing isCritical attribute reads as false. The accessor is named
    // isIsCritical because the field name already starts with "is".
    @XmlAttribute(name = "isCritical", required = true)
    protected boolean isCritical;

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
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link HealthState }
     *     
     */
    public HealthState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link HealthState }
     *     
     */
    public void setState(HealthState value) {
        this.state = value;
    }

    /**
     * Gets the value of the isCritical property.
     * 
     */
    public boolean isIsCritical() {
        // Returns false both for a provider marked non-critical and for one whose attribute was
        // absent.
        return isCritical;
    }

    /**
     * Sets the value of the isCritical property.
     * 
     */
    public void setIsCritical(boolean value) {
        this.isCritical = value;
    }

}
