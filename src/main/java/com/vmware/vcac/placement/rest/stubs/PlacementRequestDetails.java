package com.vmware.vcac.placement.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access with propOrder fixes eight elements in this exact order. Every new field must be
 * added to the list or the JAXB context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "placementRequestDetails", propOrder = {
    "planId",
    "requestId",
    "requestingServiceId",
    "requestBindingId",
    "blueprintExternalId",
    "componentDetails",
    "placementState",
    "errorDetails"
})
@XmlRootElement(name = "placementRequestDetails")
public class PlacementRequestDetails
        implements Serializable, Serviceable {

	// Keep this value stable; a new value rejects instances serialized under the old one.
	private static final long serialVersionUID = 1L;

    // planId and requestId are separate strings; nothing here links them or checks that either is
    // set.
    protected String planId;
    protected String requestId;
    protected String requestingServiceId;
    protected String requestBindingId;
    protected String blueprintExternalId;
    // Nillable keeps null component entries as xsi:nil elements rather than omitting them.
    @XmlElement(nillable = true)
    protected List<PlacementComponentDetails> componentDetails;
    // Written as the enum's string form, the same way as in PlacementPlan.
    @XmlSchemaType(name = "string")
    protected PlacementState placementState;
    // Free text; a null value omits the element from the output.
    protected String errorDetails;

    /**
     * Gets the value of the planId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlanId() {
        return planId;
    }

    /**
     * Sets the value of the planId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlanId(String value) {
        this.planId = value;
    }

    /**
     * Gets the value of the requestId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestId() {
        return requestId;
    }

    /**
     * Sets the value of the requestId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestId(String value) {
        this.requestId = value;
    }

    /**
     * Gets the value of the requestingServiceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestingServiceId() {
        return requestingServiceId;
    }

    /**
     * Sets the value of the requestingServiceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestingServiceId(String value) {
        this.requestingServiceId = value;
    }

    /**
     * Gets the value of the requestBindingId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestBindingId() {
        return requestBindingId;
    }

    /**
     * Sets the value of the requestBindingId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestBindingId(String value) {
        this.requestBindingId = value;
    }

    /**
     * Gets the value of the blueprintExternalId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBlueprintExternalId() {
        return blueprintExternalId;
    }

    /**
     * Sets the value of the blueprintExternalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBlueprintExternalId(String value) {
        this.blueprintExternalId = value;
    }

    /**
     * Gets the value of the componentDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the componentDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComponentDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PlacementComponentDetails }
     * 
     * 
     */
    public List<PlacementComponentDetails> getComponentDetails() {
        // Never returns null. The list is created on first access and stays in the field, so
        // callers add through it. Unmarshalling fills the field directly without passing this
        // check.
        if (componentDetails == null) {
            componentDetails = new ArrayList<PlacementComponentDetails>();
        }
        return this.componentDetails;
    }

    /**
     * Gets the value of the placementState property.
     * 
     * @return
     *     possible object is
     *     {@link PlacementState }
     *     
     */
    public PlacementState getPlacementState() {
        // May be null when no state element was present; callers switching on it must check first.
        return placementState;
    }

    /**
     * Sets the value of the placementState property.
     * 
     * @param value
     *     allowed object is
     *     {@link PlacementState }
     *     
     */
    public void setPlacementState(PlacementState value) {
        this.placementState = value;
    }

    /**
     * Gets the value of the errorDetails property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorDetails() {
        return errorDetails;
    }

    /**
     * Sets the value of the errorDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorDetails(String value) {
        this.errorDetails = value;
    }

}
