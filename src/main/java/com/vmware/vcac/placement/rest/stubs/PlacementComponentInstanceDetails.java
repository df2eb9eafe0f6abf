package com.vmware.vcac.placement.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the three fields directly; element order follows propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "placementComponentInstanceDetails", propOrder = {
    "clusterIndex",
    "reservationDetails",
    "resourceDetails"
})
@XmlRootElement(name = "placementComponentInstanceDetails")
public class PlacementComponentInstanceDetails
            implements Serializable, Serviceable {

	private static final long serialVersionUID = 1L;

    // This is a primitive long, so a missing element leaves 0 and absent cannot be told apart from
    // zero.
    protected long clusterIndex;
    @XmlElement(nillable = true)
    protected List<PlacementReservationDetails> reservationDetails;
    // This is a single nested object, not a list. It stays null unless set or unmarshalled, with
    // no lazy creation.
    protected PlacementComponentInstanceResourceDetails resourceDetails;

    /**
     * Gets the value of the clusterIndex property.
     * 
     */
    public long getClusterIndex() {
        // Holds any long the sender gives; nothing here checks its range or sign.
        return clusterIndex;
    }

    /**
     * Sets the value of the clusterIndex property.
     * 
     */
    public void setClusterIndex(long value) {
        this.clusterIndex = value;
    }

    /**
     * Gets the value of the reservationDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the reservationDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReservationDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PlacementReservationDetails }
     * 
     * 
     */
    public List<PlacementReservationDetails> getReservationDetails() {
        // Creates the list on the first call so callers can add to it; the result is the stored
        // list, not a copy.
        if (reservationDetails == null) {
            reservationDetails = new ArrayList<PlacementReservationDetails>();
        }
        return this.reservationDetails;
    }

    /**
     * Gets the value of the resourceDetails property.
     * 
     * @return
     *     possible object is
     *     {@link PlacementComponentInstanceResourceDetails }
     *     
     */
    public PlacementComponentInstanceResourceDetails getResourceDetails() {
        return resourceDetails;
    }

    /**
     * Sets the value of the resourceDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link PlacementComponentInstanceResourceDetails }
     *     
     */
    public void setResourceDetails(PlacementComponentInstanceResourceDetails value) {
        this.resourceDetails = value;
    }

}
