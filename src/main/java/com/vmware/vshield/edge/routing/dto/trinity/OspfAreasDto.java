/*
 * Wraps the list of OSPF areas; each entry is written as a repeated ospfArea element without a
 * wrapper, and @Valid checks each area, including its required areaId.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

public class OspfAreasDto extends IDiffImpl<OspfAreasDto> implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @XStreamImplicit(itemFieldName = "ospfArea")
    private List<OspfAreaDto> ospfAreas;

    public List<OspfAreaDto> getOspfAreas() {
        return ospfAreas;
    }

    public void setOspfAreas(List<OspfAreaDto> area) {
        this.ospfAreas = area;
    }
}
