/*
 * Wraps the list of OSPF interfaces; XStream writes each entry as a repeated ospfInterface element
 * with no wrapper, and @Valid applies each entry's required vnic and areaId and its range checks.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

public class OspfInterfacesDto extends IDiffImpl<OspfInterfacesDto> implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @XStreamImplicit(itemFieldName = "ospfInterface")
    private List<OspfInterfaceDto> ospfInterfaces;

    public List<OspfInterfaceDto> getOspfInterfaces() {
        return ospfInterfaces;
    }

    public void setOspfInterfaces(List<OspfInterfaceDto> ospfInterface) {
        this.ospfInterfaces = ospfInterface;
    }
}
