/*
 * Shared interface settings (label, name, address groups and MTU) with their validation limits.
 * The class is generic so that a subclass fixes the type that diff compares against. Because
 * addressGroups is itself an IDiff, diff on an interface descends into that object and from there
 * into its list of groups.
 */
package com.vmware.vshield.edge.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

/**
 * OVERVIEW:Represents network interface configuration of edge version
 */

public class InterfaceBaseDto<T> extends IDiffImpl<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "Interface label of format vNic_{vnicIndex} provided by NSX Manager. Read only.")
    @Size(max = 255)
    private String label;

    
    @ApiModelProperty(value = "Name of the interface. Optional.")
    @Size(max = 255)
    private String name;

    @ApiModelProperty(value = "Address group configuration of the interface.")
     @Valid
    private EdgeVnicAddressGroupsDto addressGroups;

    @ApiModelProperty(value = "MTU of the interface, with default as 1500. Min is 68, Max is 9000. Optional.")
     @Min(68)
    @Max(9000)
    private Integer mtu;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public EdgeVnicAddressGroupsDto getAddressGroups() {
        return addressGroups;
    }

    public void setAddressGroups(EdgeVnicAddressGroupsDto addressGroups) {
        this.addressGroups = addressGroups;
    }

    public Integer getMtu() {
        return mtu;
    }

    public void setMtu(Integer mtu) {
        this.mtu = mtu;
    }
}
