/*
 * Holds the list of address groups configured on one edge vnic. XStream writes each entry as its
 * own addressGroup element, and the inherited diff passes this list to
 * DiffUtils.removeCommonObjects.
 */
package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@ApiModel(value = "edgeVnicAddressGroups", description = "NSX Edge vnic address group configuration details.")
@XStreamAlias("edgeVnicAddressGroups")
public class EdgeVnicAddressGroupsDto extends IDiffImpl<EdgeVnicAddressGroupsDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value ="Address group configuration of the NSX Edge vnic. Vnic can be configured to have more than one address group/subnets.")
     @Valid
    @XStreamImplicit(itemFieldName = "addressGroup")
    private List<EdgeVnicAddressGroupDto> addressGroups;

    public List<EdgeVnicAddressGroupDto> getAddressGroups() {
        return addressGroups;
    }

    public void setAddressGroups(List<EdgeVnicAddressGroupDto> addressGroups) {
        this.addressGroups = addressGroups;
    }
}
