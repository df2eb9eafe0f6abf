package com.vmware.vcac.placement.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Field access binds the fields directly. propOrder lists only elements; createdDate, lastUpdated
 * and version are attributes, so they sit outside it and must stay out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "placementPlan", propOrder = {
    "id",
    "externalId",
    "blueprintExternalId",
    "placementState",
    "placementWorkloads",
    "errorDetails",
    "unknownPlacementTargets"
})
@XmlRootElement(name = "placementPlan")
public class PlacementPlan
            implements Serializable, Serviceable {

	// Keep this value; changing it rejects instances serialized earlier.
	private static final long serialVersionUID = 1L;

    protected String id;
    protected String externalId;
    protected String blueprintExternalId;
    // Written as the enum's string form; the constants of the state type decide the allowed
    // values.
    @XmlSchemaType(name = "string")
    protected PlacementState placementState;
    // Nillable lets null workloads appear as xsi:nil elements, so list positions survive a round
    // trip.
    @XmlElement(nillable = true)
    protected List<PlacementWorkload> placementWorkloads;
    // Plain text with no structure enforced; a null value leaves the element out.
    protected String errorDetails;
    @XmlElement(nillable = true)
    protected List<UnknownPlacementTarget> unknownPlacementTargets;
    // These are attributes, not elements, so a null value omits the attribute entirely.
    @XmlAttribute(name = "createdDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdDate;
    @XmlAttribute(name = "lastUpdated")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdated;
    // Boxed Long, so a missing version attribute reads back as null rather than 0.
    @XmlAttribute(name = "version")
    protected Long version;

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
     * Gets the value of the externalId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * Sets the value of the externalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExternalId(String value) {
        this.externalId = value;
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
     * Gets the value of the placementState property.
     * 
     * @return
     *     possible object is
     *     {@link PlacementState }
     *     
     */
    public PlacementState getPlacementState() {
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
     * Gets the value of the placementWorkloads property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the placementWorkloads property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPlacementWorkloads().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PlacementWorkload }
     * 
     * 
     */
    public List<PlacementWorkload> getPlacementWorkloads() {
        // Never returns null. The list is created on first access and is the live field, so edits
        // change what is marshalled.
        if (placementWorkloads == null) {
            placementWorkloads = new ArrayList<PlacementWorkload>();
        }
        return this.placementWorkloads;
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

    /**
     * Gets the value of the unknownPlacementTargets property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the unknownPlacementTargets property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUnknownPlacementTargets().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link UnknownPlacementTarget }
     * 
     * 
     */
    public List<UnknownPlacementTarget> getUnknownPlacementTargets() {
        // Same lazy creation; unknown targets are kept apart from the workloads in their own
        // element.
        if (unknownPlacementTargets == null) {
            unknownPlacementTargets = new ArrayList<UnknownPlacementTarget>();
        }
        return this.unknownPlacementTargets;
    }

    /**
     * Gets the value of the createdDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreatedDate() {
        // Returns the stored calendar itself. XMLGregorianCalendar is mutable, so changes made
        // through it alter this plan.
        return createdDate;
    }

    /**
     * Sets the value of the createdDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreatedDate(XMLGregorianCalendar value) {
        this.createdDate = value;
    }

    /**
     * Gets the value of the lastUpdated property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastUpdated() {
        // Shares the stored instance, as createdDate does; nothing here keeps lastUpdated later
        // than createdDate.
        return lastUpdated;
    }

    /**
     * Sets the value of the lastUpdated property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastUpdated(XMLGregorianCalendar value) {
        this.lastUpdated = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getVersion() {
        // May be null when the attribute was absent; unboxing it without a check throws
        // NullPointerException.
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setVersion(Long value) {
        this.version = value;
    }

}
