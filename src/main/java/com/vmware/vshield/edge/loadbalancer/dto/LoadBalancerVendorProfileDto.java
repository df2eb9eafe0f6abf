/*
 * Describes a load balancer vendor profile as a vendorProfile element. It is keyed by a vendor
 * template id and holds the template name, two attribute sets, single typed attributes and a list
 * of typed attribute tables. Every object field starts null, because the no-argument constructor
 * sets nothing. obtainEquivalenceKey replaces the base equivalence key with the template id as
 * text.
 */
package com.vmware.vshield.edge.loadbalancer.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.si.dto.AttributesDto;
import com.vmware.vshield.vsm.si.dto.TypedAttributeTableDto;
import com.vmware.vshield.vsm.si.dto.TypedAttributesDto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

@XStreamAlias("vendorProfile")
public class LoadBalancerVendorProfileDto extends IDiffImpl<LoadBalancerVendorProfileDto> implements Serializable {

    private static final long serialVersionUID = 1L;
    
    /**
     * The id is a primitive long, so an id that was never set reads as 0 rather than null.
     */
    @NotNull
    private long vendorTemplateId;
    private String vendorTemplateName;
    
    // attribute--value pairs of vendor template for system attributes
    //     and nsx managed profile attributes.
    private AttributesDto attributes;
    
    // attribute--value pairs of vendor template for user configurable profile attributes.
    private AttributesDto profileAttributes;
    
    // dynamic properties, all single values from the vendor template
    private TypedAttributesDto vendorTypedAttributes; 
    
    // dynamic list-based properties from the vendor template
    @XStreamImplicit(itemFieldName = "vendorTables")
    private List<TypedAttributeTableDto> vendorTables;
    
    /**
     * Leaves every field at its default, so vendorTables is null until setVendorTables is called
     * or XStream fills it.
     */
    public LoadBalancerVendorProfileDto() {
    }

    public long getVendorTemplateId() {
        return vendorTemplateId;
    }

    public void setVendorTemplateId(long vendorTemplateId) {
        this.vendorTemplateId = vendorTemplateId;
    }
    public String getVendorTemplateName() {
        return vendorTemplateName;
    }
    
    public void setVendorTemplateName(String vendorTemplateName) {
        this.vendorTemplateName = vendorTemplateName;
    }
    
    public AttributesDto getAttributes() {
        return attributes;
    }

    public void setAttributes(AttributesDto attributes) {
        this.attributes = attributes;
    }

    public AttributesDto getProfileAttributes() {
        return profileAttributes;
    }

    public void setProfileAttributes(AttributesDto profileAttributes) {
        this.profileAttributes = profileAttributes;
    }

    public TypedAttributesDto getVendorTypedAttributes() {
        return vendorTypedAttributes;
    }

    public void setVendorTypedAttributes(TypedAttributesDto vendorTypedAttributes) {
        this.vendorTypedAttributes = vendorTypedAttributes;
    }

    public List<TypedAttributeTableDto> getVendorTables() {
        return vendorTables;
    }

    /**
     * Stores the caller's list directly, and its entries are serialized inline as repeated
     * vendorTables elements.
     */
    public void setVendorTables(List<TypedAttributeTableDto> vendorTables) {
        this.vendorTables = vendorTables;
    }

    /**
     * String.valueOf on the long id gives "42" for id 42 and "0" for a profile whose id was never
     * set, so two profiles from the same template share one key.
     */
    @Override
    public String obtainEquivalenceKey() {
        return String.valueOf(this.vendorTemplateId);
    }

}
