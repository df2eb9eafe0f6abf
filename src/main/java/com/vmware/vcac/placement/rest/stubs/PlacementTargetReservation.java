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
 * Fields are bound directly, so the accessors play no part in XML binding. The five element fields
 * must stay listed in propOrder, and the attribute fields must not be.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "placementTargetReservation", propOrder = {
    "id",
    "reservationId",
    "reservationName",
    "workloadId",
    "placementDatastoreDetails"
})
@XmlRootElement(name = "placementTargetReservation")
public class PlacementTargetReservation implements Serializable, Serviceable {

    // Static, so not mapped. Keep it unchanged unless earlier Java-serialized copies should stop
    // deserializing.
    private final static long serialVersionUID = 1L;
    protected String id;
    protected String reservationId;
    protected String reservationName;
    protected String workloadId;
    // Written as repeated placementDatastoreDetails elements holding PlacementTargetDatastore
    // content. A null entry is written with xsi:nil.
    @XmlElement(nillable = true)
    protected List<PlacementTargetDatastore> placementDatastoreDetails;
    // Null omits the attribute. The same createdDate, lastUpdated and version attributes also
    // appear on PlacementTargetDatastore and PlacementWorkload.
    @XmlAttribute(name = "createdDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdDate;
    @XmlAttribute(name = "lastUpdated")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdated;
    // Boxed, so a missing attribute reads back as null, not 0.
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
     * Gets the value of the reservationName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReservationName() {
        return reservationName;
    }

    /**
     * Sets the value of the reservationName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setReservationName(String value) {
        this.reservationName = value;
    }

    /**
     * Gets the value of the workloadId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWorkloadId() {
        return workloadId;
    }

    /**
     * Sets the value of the workloadId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWorkloadId(String value) {
        this.workloadId = value;
    }

    /**
     * Gets the value of the placementDatastoreDetails property.
     * 
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the placementDatastoreDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPlacementDatastoreDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PlacementTargetDatastore }
     * 
     * 
     */
    public List<PlacementTargetDatastore> getPlacementDatastoreDetails() {
        // Created on first call, so this never returns null. Until then the field is null and no
        // elements are written.
        if (placementDatastoreDetails == null) {
            placementDatastoreDetails = new ArrayList<PlacementTargetDatastore>();
        }
        return this.placementDatastoreDetails;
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
