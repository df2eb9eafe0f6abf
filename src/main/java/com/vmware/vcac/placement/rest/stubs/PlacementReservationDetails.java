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
 * Fields are bound directly, so JAXB reads and writes the fields and never calls these accessors.
 * Every mapped field must appear in propOrder, which also fixes the element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "placementReservationDetails", propOrder = {
    "id",
    "name",
    "datastoreDetails"
})
@XmlRootElement(name = "placementReservationDetails")
public class PlacementReservationDetails implements Serializable, Serviceable {

    // Static, so never mapped to XML. Changing it stops earlier Java-serialized instances from
    // deserializing.
    private final static long serialVersionUID = 1L;
    protected String id;
    protected String name;
    // A null entry in the list is written as an element marked xsi:nil rather than dropped.
    @XmlElement(nillable = true)
    protected List<NamedTargetDetails> datastoreDetails;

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
     * Gets the value of the datastoreDetails property.
     * 
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the datastoreDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDatastoreDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link NamedTargetDetails }
     * 
     * 
     */
    public List<NamedTargetDetails> getDatastoreDetails() {
        // Created on first call, so this getter never returns null. Until then the field stays
        // null and no elements are written.
        if (datastoreDetails == null) {
            datastoreDetails = new ArrayList<NamedTargetDetails>();
        }
        return this.datastoreDetails;
    }

}
