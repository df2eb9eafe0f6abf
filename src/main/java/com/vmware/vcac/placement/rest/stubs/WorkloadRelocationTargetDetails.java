package com.vmware.vcac.placement.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workloadRelocationTargetDetails", propOrder = {
    "workloadProviderId",
    "workloadBindingId",
    "workloadName",
    "workloadComputeResource",
    "workloadComputeResourceExternalReferenceId",
    "workloadEndpoint",
    "workloadEndpointExternalReferenceId",
    "workloadReservationName",
    "workloadReservationId",
    "workloadCandidateTargetDetails"
})
public class WorkloadRelocationTargetDetails implements Serializable, Serviceable {

    // Static, so not mapped. Keep it unchanged unless earlier Java-serialized copies should stop
    // deserializing.
    private final static long serialVersionUID = 1L;
    // None of these String fields is required by the binding. A null one is left out of the XML
    // rather than written empty.
    protected String workloadProviderId;
    protected String workloadBindingId;
    protected String workloadName;
    // The name and external reference ID pairs for compute resource, endpoint and reservation are
    // stored independently. Setting one never updates its partner.
    protected String workloadComputeResource;
    protected String workloadComputeResourceExternalReferenceId;
    protected String workloadEndpoint;
    protected String workloadEndpointExternalReferenceId;
    protected String workloadReservationName;
    protected String workloadReservationId;
    // Each entry is a WorkloadRelocationCandidateTargetDetails with its own datastore list, so the
    // XML nests two levels of lists. Null entries are written with xsi:nil.
    @XmlElement(nillable = true)
    protected List<WorkloadRelocationCandidateTargetDetails> workloadCandidateTargetDetails;

    /**
     * Gets the value of the workloadProviderId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWorkloadProviderId() {
        return workloadProviderId;
    }

    /**
     * Sets the value of the workloadProviderId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWorkloadProviderId(String value) {
        this.workloadProviderId = value;
    }

    /**
     * Gets the value of the workloadBindingId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWorkloadBindingId() {
        return workloadBindingId;
    }

    /**
     * Sets the value of the workloadBindingId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWorkloadBindingId(String value) {
        this.workloadBindingId = value;
    }

    /**
     * Gets the value of the workloadName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWorkloadName() {
        return workloadName;
    }

    /**
     * Sets the value of the workloadName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWorkloadName(String value) {
        this.workloadName = value;
    }

    /**
     * Gets the value of the workloadComputeResource property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWorkloadComputeResource() {
        return workloadComputeResource;
    }

    /**
     * Sets the value of the workloadComputeResource property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWorkloadComputeResource(String value) {
        this.workloadComputeResource = value;
    }

    /**
     * Gets the value of the workloadComputeResourceExternalReferenceId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWorkloadComputeResourceExternalReferenceId() {
        return workloadComputeResourceExternalReferenceId;
    }

    /**
     * Sets the value of the workloadComputeResourceExternalReferenceId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWorkloadComputeResourceExternalReferenceId(String value) {
        this.workloadComputeResourceExternalReferenceId = value;
    }

    /**
     * Gets the value of the workloadEndpoint property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWorkloadEndpoint() {
        return workloadEndpoint;
    }

    /**
     * Sets the value of the workloadEndpoint property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWorkloadEndpoint(String value) {
        this.workloadEndpoint = value;
    }

    /**
     * Gets the value of the workloadEndpointExternalReferenceId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWorkloadEndpointExternalReferenceId() {
        return workloadEndpointExternalReferenceId;
    }

    /**
     * Sets the value of the workloadEndpointExternalReferenceId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWorkloadEndpointExternalReferenceId(String value) {
        this.workloadEndpointExternalReferenceId = value;
    }

    /**
     * Gets the value of the workloadReservationName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWorkloadReservationName() {
        return workloadReservationName;
    }

    /**
     * Sets the value of the workloadReservationName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWorkloadReservationName(String value) {
        this.workloadReservationName = value;
    }

    /**
     * Gets the value of the workloadReservationId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWorkloadReservationId() {
        return workloadReservationId;
    }

    /**
     * Sets the value of the workloadReservationId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWorkloadReservationId(String value) {
        this.workloadReservationId = value;
    }

    /**
     * Gets the value of the workloadCandidateTargetDetails property.
     * 
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the workloadCandidateTargetDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getWorkloadCandidateTargetDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link WorkloadRelocationCandidateTargetDetails
     * }
     * 
     * 
     */
    public List<WorkloadRelocationCandidateTargetDetails> getWorkloadCandidateTargetDetails() {
        // Created on first call, so this never returns null and callers add candidates to the
        // returned list directly. With no setter, the list cannot be replaced, only cleared and
        // refilled.
        if (workloadCandidateTargetDetails == null) {
            workloadCandidateTargetDetails = new ArrayList<WorkloadRelocationCandidateTargetDetails>();
        }
        return this.workloadCandidateTargetDetails;
    }

}
