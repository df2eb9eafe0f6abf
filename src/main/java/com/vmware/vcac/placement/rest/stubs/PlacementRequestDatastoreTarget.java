package com.vmware.vcac.placement.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access writes datastoreId, then datastoreName, as elements; renaming a field renames its
 * element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "placementRequestDatastoreTarget", propOrder = {
    "datastoreId",
    "datastoreName"
})
@XmlRootElement(name = "placementRequestDatastoreTarget")
public class PlacementRequestDatastoreTarget
            implements Serializable, Serviceable {

	// Keep this value stable; changing it rejects targets serialized earlier.
	private static final long serialVersionUID = 1L;

    // Id and name are independent strings; nothing here keeps them matching or requires either
    // one.
    protected String datastoreId;
    protected String datastoreName;

    /**
     * Gets the value of the datastoreId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatastoreId() {
        return datastoreId;
    }

    /**
     * Sets the value of the datastoreId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatastoreId(String value) {
        this.datastoreId = value;
    }

    /**
     * Gets the value of the datastoreName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatastoreName() {
        return datastoreName;
    }

    /**
     * Sets the value of the datastoreName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatastoreName(String value) {
        this.datastoreName = value;
    }

}
