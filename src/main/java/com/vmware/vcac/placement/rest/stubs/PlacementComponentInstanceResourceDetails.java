package com.vmware.vcac.placement.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access maps the five fields to elements in propOrder order, and renaming a field changes
 * its element name on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "placementComponentInstanceResourceDetails", propOrder = {
    "resourceName",
    "actualCluster",
    "actualEndpoint",
    "actualReservation",
    "actualDatastore"
})
@XmlRootElement(name = "placementComponentInstanceResourceDetails")
public class PlacementComponentInstanceResourceDetails
            implements Serializable, Serviceable {

	// Changing this breaks Java deserialization of instances stored under the current value.
	private static final long serialVersionUID = 1L;

    // Every field in this type, resourceName included, is bound as a child element, not as an
    // attribute.
    protected String resourceName;
    protected String actualCluster;
    protected String actualEndpoint;
    // Both actual targets share the NamedTargetDetails type. Each is null until set and is written
    // only when non-null.
    protected NamedTargetDetails actualReservation;
    protected NamedTargetDetails actualDatastore;

    /**
     * Gets the value of the resourceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceName() {
        return resourceName;
    }

    /**
     * Sets the value of the resourceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceName(String value) {
        this.resourceName = value;
    }

    /**
     * Gets the value of the actualCluster property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActualCluster() {
        return actualCluster;
    }

    /**
     * Sets the value of the actualCluster property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActualCluster(String value) {
        this.actualCluster = value;
    }

    /**
     * Gets the value of the actualEndpoint property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActualEndpoint() {
        return actualEndpoint;
    }

    /**
     * Sets the value of the actualEndpoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActualEndpoint(String value) {
        this.actualEndpoint = value;
    }

    /**
     * Gets the value of the actualReservation property.
     * 
     * @return
     *     possible object is
     *     {@link NamedTargetDetails }
     *     
     */
    public NamedTargetDetails getActualReservation() {
        // Returns the stored object itself, so changes made through it show up in this instance.
        return actualReservation;
    }

    /**
     * Sets the value of the actualReservation property.
     * 
     * @param value
     *     allowed object is
     *     {@link NamedTargetDetails }
     *     
     */
    public void setActualReservation(NamedTargetDetails value) {
        this.actualReservation = value;
    }

    /**
     * Gets the value of the actualDatastore property.
     * 
     * @return
     *     possible object is
     *     {@link NamedTargetDetails }
     *     
     */
    public NamedTargetDetails getActualDatastore() {
        // Same as actualReservation: no copy is made, and null means the element was absent or
        // never set.
        return actualDatastore;
    }

    /**
     * Sets the value of the actualDatastore property.
     * 
     * @param value
     *     allowed object is
     *     {@link NamedTargetDetails }
     *     
     */
    public void setActualDatastore(NamedTargetDetails value) {
        this.actualDatastore = value;
    }

}
