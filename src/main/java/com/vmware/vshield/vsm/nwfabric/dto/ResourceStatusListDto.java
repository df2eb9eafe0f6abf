/*
 * Wraps resource statuses so that XStream writes them as a resourceStatuses element;
 * NwFabricDtoConverter.getResourceStatusesDto fills it.
 */
package com.vmware.vshield.vsm.nwfabric.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("resourceStatuses")
public class ResourceStatusListDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Starts empty, so getStatuses returns a list until setStatuses replaces it; entries appear as
     * repeated resourceStatus elements with no wrapper.
     */
    @XStreamImplicit(itemFieldName = "resourceStatus")
    private List<ResourceStatusDto> statuses = new ArrayList<ResourceStatusDto>();

    public List<ResourceStatusDto> getStatuses() {
        return statuses;
    }

    public void setStatuses(List<ResourceStatusDto> statuses) {
        this.statuses = statuses;
    }

}
