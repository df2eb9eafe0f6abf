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
 * Fields are bound directly. propOrder lists the seven element fields in write order, and the
 * three attribute fields stay out of it. Adding an element field without listing it here makes
 * JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "placementWorkload", propOrder = {
    "id",
    "externalId",
    "planId",
    "componentId",
    "clusterIndex",
    "placementState",
    "placementReservationDetails"
})
@XmlRootElement(name = "placementWorkload")
public class PlacementWorkload implements Serializable, Serviceable {

    // Static, so not mapped. Keep it unchanged unless earlier Java-serialized copies should stop
    // deserializing.
    private final static long serialVersionUID = 1L;
    protected String id;
    protected String externalId;
    protected String planId;
    protected String componentId;
    // Primitive, so it is always written and defaults to 0 when unset or absent from the input. A
    // real 0 cannot be told apart from a missing value.
    protected long clusterIndex;
    // Written as the constant name, for example PROVISIONED. Renaming a PlacementState constant
    // therefore changes the XML.
    @XmlSchemaType(name = "string")
    protected PlacementState placementState;
    // Nested PlacementTargetReservation entries, each with its own datastore list. Null entries
    // are written as xsi:nil elements.
    @XmlElement(nillable = true)
    protected List<PlacementTargetReservation> placementReservationDetails;
    @XmlAttribute(name = "createdDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdDate;
    // Null leaves the attribute out of the XML.
    @XmlAttribute(name = "lastUpdated")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdated;
    // Boxed, so absence stays null, unlike clusterIndex.
    @XmlAttribute(name = "version")
    protected Long version;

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
     * Gets the value of the externalId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * Sets the value of the externalId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setExternalId(String value) {
        this.externalId = value;
    }

    /**
     * Gets the value of the planId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPlanId() {
        return planId;
    }

    /**
     * Sets the value of the planId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPlanId(String value) {
        this.planId = value;
    }

    /**
     * Gets the value of the componentId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getComponentId() {
        return componentId;
    }

    /**
     * Sets the value of the componentId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setComponentId(String value) {
        this.componentId = value;
    }

    /**
     * Gets the value of the clusterIndex property.
     * 
     */
    public long getClusterIndex() {
        return clusterIndex;
    }

    /**
     * Sets the value of the clusterIndex property.
     * 
     */
    public void setClusterIndex(long value) {
        this.clusterIndex = value;
    }

    /**
     * Gets the value of the placementState property.
     * 
     * @return possible object is {@link PlacementState }
     * 
     */
    public PlacementState getPlacementState() {
        return placementState;
    }

    /**
     * Sets the value of the placementState property.
     * 
     * @param value allowed object is {@link PlacementState }
     * 
     */
    public void setPlacementState(PlacementState value) {
        // No transition rules are enforced here, so any state, or null, may be set.
        this.placementState = value;
    }

    /**
     * Gets the value of the placementReservationDetails property.
     * 
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the placementReservationDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPlacementReservationDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PlacementTargetReservation }
     * 
     * 
     */
    public List<PlacementTargetReservation> getPlacementReservationDetails() {
        // Created on first call, so this never returns null and callers add reservations to the
        // returned list directly. Until then the field is null and no elements are written.
        if (placementReservationDetails == null) {
            placementReservationDetails = new ArrayList<PlacementTargetReservation>();
        }
        return this.placementReservationDetails;
    }

    /**
     * Gets the value of the createdDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getCreatedDate() {
        return createdDate;
    }

    /**
     * Sets the value of the createdDate property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setCreatedDate(XMLGregorianCalendar value) {
        this.createdDate = value;
    }

    /**
     * Gets the value of the lastUpdated property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getLastUpdated() {
        return lastUpdated;
    }

    /**
     * Sets the value of the lastUpdated property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setLastUpdated(XMLGregorianCalendar value) {
        this.lastUpdated = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value allowed object is {@link Long }
     * 
     */
    public void setVersion(Long value) {
        this.version = value;
    }

}
