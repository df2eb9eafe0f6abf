package com.vmware.vcac.placement.rest.stubs;

import com.vmware.vcac.platform.data.Serviceable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * There is no XmlRootElement here, so this type is written only as a nested element or wrapped in
 * a JAXBElement.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "placementPolicy", propOrder = {
    "tenantId",
    "advancedPlacementSelected",
    "fatalErrorForNoRecommendation"
})
public class PlacementPolicy
            implements Serializable, Serviceable {

	private static final long serialVersionUID = 1L;

    // The required flag affects the generated schema; by default JAXB does not reject a missing
    // tenantId while unmarshalling.
    @XmlElement(required = true)
    protected String tenantId;
    // Primitive flags default to false, so an absent element reads the same as an explicit false.
    protected boolean advancedPlacementSelected;
    protected boolean fatalErrorForNoRecommendation;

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
     * Gets the value of the advancedPlacementSelected property.
     * 
     */
    public boolean isAdvancedPlacementSelected() {
        return advancedPlacementSelected;
    }

    /**
     * Sets the value of the advancedPlacementSelected property.
     * 
     */
    public void setAdvancedPlacementSelected(boolean value) {
        this.advancedPlacementSelected = value;
    }

    /**
     * Gets the fatalErrorForNoRecommendation property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     *     
     */
    public boolean isFatalErrorForNoRecommendation() {
        return fatalErrorForNoRecommendation;
    }

    /**
     * Sets the fatalErrorForNoRecommendation property.
     * 
     * @param value
     *     allowed object is
     *     {@link boolean }
     *     
     */
    public void setFatalErrorForNoRecommendation(boolean value)
    {
        this.fatalErrorForNoRecommendation = value;
    }

}
