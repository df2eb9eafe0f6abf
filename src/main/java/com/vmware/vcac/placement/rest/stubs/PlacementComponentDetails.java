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
 * Field access and propOrder fix the element names and order; the two lists are written after
 * componentId in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "placementComponentDetails", propOrder = {
    "componentId",
    "candidateTargetDetails",
    "componentInstanceDetails"
})
@XmlRootElement(name = "placementComponentDetails")
public class PlacementComponentDetails
            implements Serializable, Serviceable {

	// Keep this value stable; a new value rejects previously serialized instances.
	private static final long serialVersionUID = 1L;

    protected String componentId;
    // Nillable keeps null entries in the list as xsi:nil elements rather than omitting them.
    @XmlElement(nillable = true)
    protected List<PlacementCandidateTargetDetails> candidateTargetDetails;
    @XmlElement(nillable = true)
    protected List<PlacementComponentInstanceDetails> componentInstanceDetails;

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
     * Gets the value of the candidateTargetDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the candidateTargetDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCandidateTargetDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PlacementCandidateTargetDetails }
     * 
     * 
     */
    public List<PlacementCandidateTargetDetails> getCandidateTargetDetails() {
        // Never returns null. The list is created on first access and stays attached, so additions
        // go straight into the marshalled object.
        if (candidateTargetDetails == null) {
            candidateTargetDetails = new ArrayList<PlacementCandidateTargetDetails>();
        }
        return this.candidateTargetDetails;
    }

    /**
     * Gets the value of the componentInstanceDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the componentInstanceDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComponentInstanceDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PlacementComponentInstanceDetails }
     * 
     * 
     */
    public List<PlacementComponentInstanceDetails> getComponentInstanceDetails() {
        // Same lazy creation as the candidate list. There is no setter, so replacing the list
        // means clearing it and adding through this reference.
        if (componentInstanceDetails == null) {
            componentInstanceDetails = new ArrayList<PlacementComponentInstanceDetails>();
        }
        return this.componentInstanceDetails;
    }

}
