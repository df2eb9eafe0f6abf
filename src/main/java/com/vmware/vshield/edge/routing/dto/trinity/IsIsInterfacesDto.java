/*
 * Wraps the list of IS-IS interface entries; @XStreamImplicit writes each entry as a repeated
 * isisInterface element with no enclosing list element, and @Valid runs each entry's own
 * constraints.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

public class IsIsInterfacesDto extends IDiffImpl<IsIsInterfacesDto> implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @XStreamImplicit(itemFieldName = "isisInterface")
    private List<IsIsInterfaceDto> isisInterfaces;

    public List<IsIsInterfaceDto> getIsisInterfaces() {
        return isisInterfaces;
    }

    public void setIsisInterfaces(List<IsIsInterfaceDto> isisInterface) {
        this.isisInterfaces = isisInterface;
    }
}
