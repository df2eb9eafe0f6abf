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
 * Field access writes the seven fields as elements in propOrder order, and every new field must
 * join that list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "placementRequest", propOrder = {
    "id",
    "tenantId",
    "subtenantId",
    "requestingServiceId",
    "requestBindingId",
    "blueprintExternalId",
    "requestComponents"
})
@XmlRootElement(name = "placementRequest")
public class PlacementRequest
            implements Serializable, Serviceable {

	// Keep this value stable; changing it rejects previously serialized requests.
	private static final long serialVersionUID = 1L;

    // All ids are plain strings; nothing here checks that they are set, non-empty or consistent
    // with each other.
    protected String id;
    // This tenantId is optional on the wire, unlike the required tenantId in PlacementPolicy.
    protected String tenantId;
    protected String subtenantId;
    protected String requestingServiceId;
    protected String requestBindingId;
    protected String blueprintExternalId;
    // Nillable keeps null components in the list as xsi:nil elements so their positions are
    // preserved.
    @XmlElement(nillable = true)
    protected List<PlacementRequestComponent> requestComponents;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        // The simple getters return the stored value and may yield null when the element was
        // absent.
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
     * Gets the value of the tenantId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTenantId() {
        return tenantId;
    }

    /**
     * Sets the value of the tenantId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTenantId(String value) {
        this.tenantId = value;
    }

    /**
     * Gets the value of the subtenantId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubtenantId() {
        return subtenantId;
    }

    /**
     * Sets the value of the subtenantId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubtenantId(String value) {
        this.subtenantId = value;
    }

    /**
     * Gets the value of the requestingServiceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestingServiceId() {
        return requestingServiceId;
    }

    /**
     * Sets the value of the requestingServiceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestingServiceId(String value) {
        this.requestingServiceId = value;
    }

    /**
     * Gets the value of the requestBindingId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestBindingId() {
        return requestBindingId;
    }

    /**
     * Sets the value of the requestBindingId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestBindingId(String value) {
        this.requestBindingId = value;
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
     * Gets the value of the requestComponents property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the requestComponents property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRequestComponents().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PlacementRequestComponent }
     * 
     * 
     */
    public List<PlacementRequestComponent> getRequestComponents() {
        // Never returns null. The first access creates the list and stores it, so adding to the
        // result adds to the request. An empty list and a null field both marshal to no component
        // elements.
        if (requestComponents == null) {
            requestComponents = new ArrayList<PlacementRequestComponent>();
        }
        return this.requestComponents;
    }

}
