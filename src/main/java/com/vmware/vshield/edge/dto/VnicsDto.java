/*
 * Wraps the ordered vnic list that XStream writes as the children of a vnics element, and adds a
 * null-skipping add method.
 */
package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@ApiModel(value = "vnics", description = "Ordered list of NSX Edge vnics. Until "
        + "one connected vnic is configured, none of the configured features will serve the network.")
@XStreamAlias("vnics")
public class VnicsDto extends IDiffImpl<VnicsDto> implements Serializable {

    private static final long  serialVersionUID = 1L;

    /**
     * With no item name, XStreamImplicit drops the list wrapper, so each VnicDto appears under its
     * own vnic alias. The empty ArrayList start matters because add calls vnics.add without
     * checking the list for null.
     */
    @ApiModelProperty(value = "Ordered list of NSX Edge vnics.")
    @Valid
    @XStreamImplicit
    private List<VnicDto>      vnics            = new ArrayList<VnicDto>();

    /**
     * Returns the live list, so changes the caller makes also change this object.
     */
    public List<VnicDto> getVnics() {
        return vnics;
    }

    public void setVnics(List<VnicDto> vnics) {
        this.vnics = vnics;
    }

    /**
     * Adds the vnic to the list; null is ignored.
     */
    public void add(VnicDto vnic) {
        if ( vnic != null){
            vnics.add(vnic);
        }
    }
}
