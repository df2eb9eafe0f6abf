package com.vmware.vcac.composition.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB reads and writes these fields directly, bypassing getters and setters, so the lazy list
 * creation below never runs during marshalling. Every name in propOrder must match a bound field
 * exactly, and renaming one without the other makes building the JAXB context fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "blueprintRequestStatus", propOrder = {
    "id",
    "status",
    "details",
    "blueprintId",
    "blueprintName",
    "componentRequestStatuses",
    "placementRequestStatus",
    "placementErrors"
})
@XmlRootElement(name = "blueprintRequestStatus")
public class BlueprintRequestStatus implements Serializable, Serviceable  {

    // A fixed identifier keeps serialized streams readable after fields are added; fields missing
    // from an older stream come back null.
    private static final long serialVersionUID = 1L;

    protected String id;
    // Written as the constant's name, e.g. IN_PROGRESS, so renaming a RequestStatus constant
    // changes the text on the wire.
    @XmlSchemaType(name = "string")
    protected RequestStatus status;
    protected String details;
    protected String blueprintId;
    protected String blueprintName;
    protected Page componentRequestStatuses;
    protected PlacementRequestStatus placementRequestStatus;

    // A null entry in the list is written as an element marked nil instead of being dropped, so
    // readers still see a null in that position.
    @XmlElement(nillable = true)
    protected List<String> placementErrors;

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
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link RequestStatus }
     *
     */
    public RequestStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link RequestStatus }
     *
     */
    public void setStatus(RequestStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the details property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDetails() {
        return details;
    }

    /**
     * Sets the value of the details property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDetails(String value) {
        this.details = value;
    }

    /**
     * Gets the value of the blueprintId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBlueprintId() {
        return blueprintId;
    }

    /**
     * Sets the value of the blueprintId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBlueprintId(String value) {
        this.blueprintId = value;
    }

    /**
     * Gets the value of the blueprintName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBlueprintName() {
        return blueprintName;
    }

    /**
     * Sets the value of the blueprintName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBlueprintName(String value) {
        this.blueprintName = value;
    }

    /**
     * Gets the value of the componentRequestStatuses property.
     *
     * @return
     *     possible object is
     *     {@link Page }
     *
     */
    public Page getComponentRequestStatuses() {
        return componentRequestStatuses;
    }

    /**
     * Sets the value of the componentRequestStatuses property.
     *
     * @param value
     *     allowed object is
     *     {@link Page }
     *
     */
    public void setComponentRequestStatuses(Page value) {
        this.componentRequestStatuses = value;
    }

    /**
     * Gets the value of the placementRequestStatus property.
     *
     * @return
     *     possible object is
     *     {@link PlacementRequestStatus }
     *
     */
    public PlacementRequestStatus getPlacementRequestStatus() {
        return placementRequestStatus;
    }

    /**
     * Sets the value of the placementRequestStatus property.
     *
     * @param value
     *     allowed object is
     *     {@link PlacementRequestStatus }
     *
     */
    public void setPlacementRequestStatus(PlacementRequestStatus value) {
        this.placementRequestStatus = value;
    }

    /**
     * Gets the value of the placementErrors property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the placementErrors property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPlacementErrors().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getPlacementErrors() {
        // Created on first read so callers never get null and can add to the list in place. An
        // instance whose list was never read still holds null, which marshals with no
        // placementErrors elements.
        if (placementErrors == null) {
            placementErrors = new ArrayList<String>();
        }
        return this.placementErrors;
    }

}
