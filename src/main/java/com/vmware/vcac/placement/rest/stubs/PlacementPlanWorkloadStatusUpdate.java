package com.vmware.vcac.placement.rest.stubs;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder covers only this class's field; JAXB writes the inherited elements first, before
 * workloadDetails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "placementPlanWorkloadStatusUpdate", propOrder = {
    "workloadDetails"
})
@XmlRootElement(name = "placementPlanWorkloadStatusUpdate")
public class PlacementPlanWorkloadStatusUpdate
    extends PlacementPlanStatusUpdate
    implements Serializable {

	// This value applies to this class only; it does not version the fields inherited from the
	// parent.
	private static final long serialVersionUID = 1L;

    protected PlacementPlanWorkloadDetails workloadDetails;

    /**
     * Gets the value of the workloadDetails property.
     * 
     * @return
     *     possible object is
     *     {@link PlacementPlanWorkloadDetails }
     *     
     */
    public PlacementPlanWorkloadDetails getWorkloadDetails() {
        return workloadDetails;
    }

    /**
     * Sets the value of the workloadDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link PlacementPlanWorkloadDetails }
     *     
     */
    public void setWorkloadDetails(PlacementPlanWorkloadDetails value) {
        this.workloadDetails = value;
    }

}
