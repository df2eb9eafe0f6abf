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
@XmlType(name = "workloadRelocationCandidateTargetDetails", propOrder = {
    "id",
    "name",
    "endpoint",
    "endpointExternalReferenceId",
    "computeResource",
    "computeResourceExternalReferenceId",
    "datastores"
})
public class WorkloadRelocationCandidateTargetDetails implements Serializable, Serviceable {

    // Static, so not mapped. Keep it unchanged unless earlier Java-serialized copies should stop
    // deserializing.
    private final static long serialVersionUID = 1L;
    // A String field left null is omitted from the XML rather than written empty.
    protected String id;
    protected String name;
    // Endpoint and compute resource are each carried both by name and by external reference ID.
    // The two are set separately, and nothing here keeps them consistent.
    protected String endpoint;
    protected String endpointExternalReferenceId;
    protected String computeResource;
    protected String computeResourceExternalReferenceId;
    // Datastores for this target. Null entries are written with xsi:nil.
    @XmlElement(nillable = true)
    protected List<WorkloadRelocationCandidateDatastoreTargetDetails> datastores;

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the endpoint property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEndpoint() {
        return endpoint;
    }

    /**
     * Sets the value of the endpoint property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setEndpoint(String value) {
        this.endpoint = value;
    }

    /**
     * Gets the value of the endpointExternalReferenceId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEndpointExternalReferenceId() {
        return endpointExternalReferenceId;
    }

    /**
     * Sets the value of the endpointExternalReferenceId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setEndpointExternalReferenceId(String value) {
        this.endpointExternalReferenceId = value;
    }

    /**
     * Gets the value of the computeResource property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getComputeResource() {
        return computeResource;
    }

    /**
     * Sets the value of the computeResource property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setComputeResource(String value) {
        this.computeResource = value;
    }

    /**
     * Gets the value of the computeResourceExternalReferenceId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getComputeResourceExternalReferenceId() {
        return computeResourceExternalReferenceId;
    }

    /**
     * Sets the value of the computeResourceExternalReferenceId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setComputeResourceExternalReferenceId(String value) {
        this.computeResourceExternalReferenceId = value;
    }

    /**
     * Gets the value of the datastores property.
     * 
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the datastores property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDatastores().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link WorkloadRelocationCandidateDatastoreTargetDetails
     * }
     * 
     * 
     */
    public List<WorkloadRelocationCandidateDatastoreTargetDetails> getDatastores() {
        // Created on first call, so this never returns null. Until then the field stays null and
        // no elements are written.
        if (datastores == null) {
            datastores = new ArrayList<WorkloadRelocationCandidateDatastoreTargetDetails>();
        }
        return this.datastores;
    }

}
