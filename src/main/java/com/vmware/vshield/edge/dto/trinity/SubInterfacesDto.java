/*
 * Wraps a list of SubInterfaceDto under a "subInterfaces" element. @XStreamImplicit writes each
 * entry directly beneath it, and @Valid makes validation reach each sub interface's constraints.
 * With no itemFieldName given, each item is written under its own "subInterface" alias.
 */
package com.vmware.vshield.edge.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias("subInterfaces")
public class SubInterfacesDto extends IDiffImpl<SubInterfacesDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The list starts empty rather than null, though setSubInterfaces may store null.
     */
    @ApiModelProperty(value = "List of sub interfaces.")
    @Valid
    @XStreamImplicit
    private List<SubInterfaceDto> subInterfaces = new ArrayList<SubInterfaceDto>();

    public List<SubInterfaceDto> getSubInterfaces() {
        return subInterfaces;
    }

    public void setSubInterfaces(List<SubInterfaceDto> subInterfaces) {
        this.subInterfaces = subInterfaces;
    }

}
