package com.vmware.vcac.placement.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access and propOrder fix two elements, provider id then binding id; renaming a field
 * changes its element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "placementPlanWorkloadDetails", propOrder = {
    "workloadProviderId",
    "workloadBindingId"
})
@XmlRootElement(name = "placementPlanWorkloadDetails")
public class PlacementPlanWorkloadDetails
            implements Serializable, Serviceable {

	// Keep this value stable so stored serialized instances still deserialize.
	private static final long serialVersionUID = 1L;

    // Both ids are free strings; nothing here checks their format, emptiness or what they refer
    // to.
    protected String workloadProviderId;
    protected String workloadBindingId;

    /**
     * Gets the value of the workloadProviderId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkloadProviderId() {
        return workloadProviderId;
    }

    /**
     * Sets the value of the workloadProviderId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkloadProviderId(String value) {
        this.workloadProviderId = value;
    }

    /**
     * Gets the value of the workloadBindingId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkloadBindingId() {
        return workloadBindingId;
    }

    /**
     * Sets the value of the workloadBindingId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkloadBindingId(String value) {
        this.workloadBindingId = value;
    }

}
