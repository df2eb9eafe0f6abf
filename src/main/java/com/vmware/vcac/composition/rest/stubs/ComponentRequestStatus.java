package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;
import com.vmware.vcac.platform.rest.data.LabelledReference;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds every field by name. The nineteen names in propOrder must stay identical to
 * the field names, and a new bound field must be listed here, or the JAXB context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentRequestStatus", propOrder = {
    "id",
    "status",
    "details",
    "componentTypeRef",
    "componentId",
    "componentRequestId",
    "clusterIndex",
    "iconId",
    "label",
    "dateSubmitted",
    "dateStarted",
    "dateCompleted",
    "waitsFor",
    "providerId",
    "requestBindingId",
    "serviceTypeId",
    "requestDetails",
    "requestType",
    "componentPlacementRequestStatus"
})
@XmlRootElement(name = "componentRequestStatus")
public class ComponentRequestStatus implements Serializable, Serviceable {

    // Fixed identifier: Java serialization accepts older streams after fields are added, leaving
    // the new fields at their defaults.
    private static final long serialVersionUID = 1L;

    protected String id;
    // Written as the RequestStatus constant name, such as FAILING.
    @XmlSchemaType(name = "string")
    protected RequestStatus status;
    protected String details;
    // A null reference leaves the element out of the output.
    protected LabelledReference componentTypeRef;
    protected String componentId;
    protected String componentRequestId;
    // Boxed so an absent index stays null; unboxing it to long without a check throws
    // NullPointerException.
    protected Long clusterIndex;
    protected String iconId;
    protected String label;
    // Written as xsd:dateTime text. The getters and setters share the same mutable Date instance
    // with the caller, so changing a returned Date changes this object.
    @XmlSchemaType(name = "dateTime")
    protected Date dateSubmitted;
    @XmlSchemaType(name = "dateTime")
    protected Date dateStarted;
    // The three dates are set independently; nothing here requires dateSubmitted, dateStarted and
    // dateCompleted to be in order, and any may be null.
    @XmlSchemaType(name = "dateTime")
    protected Date dateCompleted;
    // Never created lazily, unlike placementErrors in BlueprintRequestStatus. The getter may
    // return null and otherwise hands out the live map.
    protected Map<String, String> waitsFor;
    protected String providerId;
    protected String requestBindingId;
    protected String serviceTypeId;
    // Primitive, so it cannot be unset: an absent element reads as false, and the value is always
    // written.
    protected boolean requestDetails;
    protected String requestType;
    protected ComponentPlacementRequestStatus componentPlacementRequestStatus;

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link RequestStatus }
     *
     */
    public RequestStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link RequestStatus }
     *
     */
    public void setStatus(RequestStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the details property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDetails() {
        return details;
    }

    /**
     * Sets the value of the details property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDetails(String value) {
        this.details = value;
    }

    /**
     * Gets the value of the componentTypeRef property.
     *
     * @return
     *     possible object is
     *     {@link LabelledReference }
     *
     */
    public LabelledReference getComponentTypeRef() {
        return componentTypeRef;
    }

    /**
     * Sets the value of the componentTypeRef property.
     *
     * @param value
     *     allowed object is
     *     {@link LabelledReference }
     *
     */
    public void setComponentTypeRef(LabelledReference value) {
        this.componentTypeRef = value;
    }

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
     * Gets the value of the componentRequestId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getComponentRequestId() {
        return componentRequestId;
    }

    /**
     * Sets the value of the componentRequestId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setComponentRequestId(String value) {
        this.componentRequestId = value;
    }

    /**
     * Gets the value of the clusterIndex property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getClusterIndex() {
        return clusterIndex;
    }

    /**
     * Sets the value of the clusterIndex property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setClusterIndex(Long value) {
        this.clusterIndex = value;
    }

    /**
     * Gets the value of the iconId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIconId() {
        return iconId;
    }

    /**
     * Sets the value of the iconId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIconId(String value) {
        this.iconId = value;
    }

    /**
     * Gets the value of the label property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Gets the value of the dateSubmitted property.
     *
     * @return
     *     possible object is
     *     {@link Date }
     *
     */
    public Date getDateSubmitted() {
        return dateSubmitted;
    }

    /**
     * Sets the value of the dateSubmitted property.
     *
     * @param value
     *     allowed object is
     *     {@link Date }
     *
     */
    public void setDateSubmitted(Date value) {
        this.dateSubmitted = value;
    }

    /**
     * Gets the value of the dateStarted property.
     *
     * @return
     *     possible object is
     *     {@link Date }
     *
     */
    public Date getDateStarted() {
        return dateStarted;
    }

    /**
     * Sets the value of the dateStarted property.
     *
     * @param value
     *     allowed object is
     *     {@link Date }
     *
     */
    public void setDateStarted(Date value) {
        this.dateStarted = value;
    }

    /**
     * Gets the value of the dateCompleted property.
     *
     * @return
     *     possible object is
     *     {@link Date }
     *
     */
    public Date getDateCompleted() {
        return dateCompleted;
    }

    /**
     * Sets the value of the dateCompleted property.
     *
     * @param value
     *     allowed object is
     *     {@link Date }
     *
     */
    public void setDateCompleted(Date value) {
        this.dateCompleted = value;
    }

    /**
     * Gets the value of the waitsFor property.
     *
     * @return
     *     possible object is
     *     {@link Map<String, String>}
     *
     */
    public Map<String, String> getWaitsFor() {
        return waitsFor;
    }

    // Stores the caller's map itself, not a copy, so later changes by the caller show through
    // here.
    public void setWaitsFor(Map<String, String> waitsFor) {
        this.waitsFor = waitsFor;
    }

    /**
     * Gets the value of the providerId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getProviderId() {
        return providerId;
    }

    /**
     * Sets the value of the providerId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setProviderId(String value) {
        this.providerId = value;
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
     * Gets the value of the serviceTypeId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getServiceTypeId() {
        return serviceTypeId;
    }

    /**
     * Sets the value of the serviceTypeId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setServiceTypeId(String value) {
        this.serviceTypeId = value;
    }

    /**
     * Gets the value of the requestDetails property.
     *
     * @return
     *     possible object is
     *     boolean
     *
     */
    public boolean isRequestDetails() {
        // Uses the is prefix because the field is a primitive boolean; the property name stays
        // requestDetails.
        return requestDetails;
    }

    /**
     * Sets the value of the requestDetails property.
     *
     * @param value
     *     allowed object is
     *     boolean
     *
     */
    public void setRequestDetails(boolean value) {
        this.requestDetails = value;
    }

    // Plain text rather than an enum, so no value is checked on input or output.
    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String value) {
        this.requestType = value;
    }

    public ComponentPlacementRequestStatus getComponentPlacementRequestStatus() {
        return componentPlacementRequestStatus;
    }

    public void setComponentPlacementRequestStatus(ComponentPlacementRequestStatus value) {
        this.componentPlacementRequestStatus = value;
    }

}
