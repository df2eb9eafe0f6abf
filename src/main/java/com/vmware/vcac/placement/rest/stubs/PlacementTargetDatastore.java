package com.vmware.vcac.placement.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Fields are bound directly. The three attribute fields stay out of propOrder because attributes
 * carry no order, while every element field must be listed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "placementTargetDatastore", propOrder = {
    "id",
    "datastoreId",
    "datastoreName"
})
@XmlRootElement(name = "placementTargetDatastore")
public class PlacementTargetDatastore implements Serializable, Serviceable {

    // Static, so not mapped. Keep it unchanged unless earlier Java-serialized copies should stop
    // deserializing.
    private final static long serialVersionUID = 1L;
    // Plain fields with no annotation become child elements, written in propOrder sequence. A null
    // one is left out.
    protected String id;
    protected String datastoreId;
    protected String datastoreName;
    // Null leaves the attribute out of the XML. A set value is written in xsd:dateTime form.
    @XmlAttribute(name = "createdDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar createdDate;
    @XmlAttribute(name = "lastUpdated")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastUpdated;
    // A Long rather than a long, so an absent attribute stays null instead of reading as 0.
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
     * Gets the value of the datastoreId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDatastoreId() {
        return datastoreId;
    }

    /**
     * Sets the value of the datastoreId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDatastoreId(String value) {
        this.datastoreId = value;
    }

    /**
     * Gets the value of the datastoreName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDatastoreName() {
        return datastoreName;
    }

    /**
     * Sets the value of the datastoreName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDatastoreName(String value) {
        this.datastoreName = value;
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
