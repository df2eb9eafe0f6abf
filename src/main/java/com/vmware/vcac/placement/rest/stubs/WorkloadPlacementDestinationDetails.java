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
@XmlType(name = "workloadPlacementDestinationDetails", propOrder = {
    "reservationId",
    "computeResourceExternalReferenceId",
    "disks"
})
public class WorkloadPlacementDestinationDetails implements Serializable, Serviceable {

    // Static, so not mapped. Keep it unchanged unless earlier Java-serialized copies should stop
    // deserializing.
    private final static long serialVersionUID = 1L;
    protected String reservationId;
    protected String computeResourceExternalReferenceId;
    // One element per disk. Null entries are written with xsi:nil.
    @XmlElement(nillable = true)
    protected List<WorkloadPlacementDiskDestinationDetails> disks;

    /**
     * Gets the value of the reservationId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReservationId() {
        return reservationId;
    }

    /**
     * Sets the value of the reservationId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setReservationId(String value) {
        this.reservationId = value;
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
     * Gets the value of the disks property.
     * 
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the disks property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDisks().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link WorkloadPlacementDiskDestinationDetails
     * }
     * 
     * 
     */
    public List<WorkloadPlacementDiskDestinationDetails> getDisks() {
        // Created on first call, so this never returns null and callers add disks to the returned
        // list directly.
        if (disks == null) {
            disks = new ArrayList<WorkloadPlacementDiskDestinationDetails>();
        }
        return this.disks;
    }

}
