package com.vmware.vcac.placement.rest.stubs;

import com.vmware.vcac.platform.content.literals.LiteralMap;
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
 * Field access and propOrder fix the element order: componentId, componentData, then the
 * reservation targets.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "placementRequestComponent", propOrder = {
    "componentId",
    "componentData",
    "reservationTargets"
})
@XmlRootElement(name = "placementRequestComponent")
public class PlacementRequestComponent
            implements Serializable, Serviceable {

	// Keep this value stable so instances serialized earlier still load.
	private static final long serialVersionUID = 1L;

    protected String componentId;
    // componentData has no lazy creation, unlike the list below; it stays null until set or
    // unmarshalled.
    protected LiteralMap componentData;
    // Nillable keeps null targets as xsi:nil elements instead of dropping them.
    @XmlElement(nillable = true)
    protected List<PlacementRequestReservationTarget> reservationTargets;

    /**
     * Gets the value of the componentId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentId() {
        return componentId;
    }

    /**
     * Sets the value of the componentId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentId(String value) {
        this.componentId = value;
    }

    /**
     * Gets the value of the componentData property.
     * 
     * @return
     *     possible object is
     *     {@link LiteralMap }
     *     
     */
    public LiteralMap getComponentData() {
        // Returns the stored map itself, not a copy.
        return componentData;
    }

    /**
     * Sets the value of the componentData property.
     * 
     * @param value
     *     allowed object is
     *     {@link LiteralMap }
     *     
     */
    public void setComponentData(LiteralMap value) {
        this.componentData = value;
    }

    /**
     * Gets the value of the reservationTargets property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the reservationTargets property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReservationTargets().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PlacementRequestReservationTarget }
     * 
     * 
     */
    public List<PlacementRequestReservationTarget> getReservationTargets() {
        // Never returns null. The created list is stored, so edits made through the result change
        // what is marshalled.
        if (reservationTargets == null) {
            reservationTargets = new ArrayList<PlacementRequestReservationTarget>();
        }
        return this.reservationTargets;
    }

}
