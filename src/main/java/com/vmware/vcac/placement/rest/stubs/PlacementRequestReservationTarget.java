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
 * Field access writes reservationId, reservationName, then the datastore targets, in that element
 * order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "placementRequestReservationTarget", propOrder = {
    "reservationId",
    "reservationName",
    "datastoreTargets"
})
@XmlRootElement(name = "placementRequestReservationTarget")
public class PlacementRequestReservationTarget
            implements Serializable, Serviceable {

	// Keep this value stable so instances serialized earlier still deserialize.
	private static final long serialVersionUID = 1L;

    // Id and name are independent strings; either may be null, and nothing checks that they agree.
    protected String reservationId;
    protected String reservationName;
    // Nillable keeps null datastore entries as xsi:nil elements so list positions survive.
    @XmlElement(nillable = true)
    protected List<PlacementRequestDatastoreTarget> datastoreTargets;

    /**
     * Gets the value of the reservationId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReservationId() {
        return reservationId;
    }

    /**
     * Sets the value of the reservationId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReservationId(String value) {
        this.reservationId = value;
    }

    /**
     * Gets the value of the reservationName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReservationName() {
        return reservationName;
    }

    /**
     * Sets the value of the reservationName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReservationName(String value) {
        this.reservationName = value;
    }

    /**
     * Gets the value of the datastoreTargets property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the datastoreTargets property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDatastoreTargets().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PlacementRequestDatastoreTarget }
     * 
     * 
     */
    public List<PlacementRequestDatastoreTarget> getDatastoreTargets() {
        // Never returns null. The created list is stored, so adding through the result changes
        // this target. There is no setter, so replacing the list means clearing and refilling it.
        if (datastoreTargets == null) {
            datastoreTargets = new ArrayList<PlacementRequestDatastoreTarget>();
        }
        return this.datastoreTargets;
    }

}
