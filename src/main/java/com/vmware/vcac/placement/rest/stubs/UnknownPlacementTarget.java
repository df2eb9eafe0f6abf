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
 * Fields are bound directly. propOrder must list all four fields and sets their element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unknownPlacementTarget", propOrder = {
    "id",
    "name",
    "unknownCluster",
    "unknownDatastores"
})
@XmlRootElement(name = "unknownPlacementTarget")
public class UnknownPlacementTarget implements Serializable, Serviceable {

    // Static, so not mapped. Keep it unchanged unless earlier Java-serialized copies should stop
    // deserializing.
    private final static long serialVersionUID = 1L;
    protected String id;
    protected String name;
    protected String unknownCluster;
    // Each string becomes its own unknownDatastores element. A null entry is written with xsi:nil
    // instead of being skipped.
    @XmlElement(nillable = true)
    protected List<String> unknownDatastores;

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
     * Gets the value of the unknownCluster property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUnknownCluster() {
        return unknownCluster;
    }

    /**
     * Sets the value of the unknownCluster property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUnknownCluster(String value) {
        this.unknownCluster = value;
    }

    /**
     * Gets the value of the unknownDatastores property.
     * 
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the unknownDatastores property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getUnknownDatastores().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getUnknownDatastores() {
        // Created on first call, so callers can add names straight to the returned list. There is
        // no setter to replace it.
        if (unknownDatastores == null) {
            unknownDatastores = new ArrayList<String>();
        }
        return this.unknownDatastores;
    }

}
