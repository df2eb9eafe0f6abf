/*
 * A request body listing resource ids: XStream binds the resourceIds element to this class and
 * fills the list from its children.
 */
package com.vmware.vshield.vsm.nwfabric.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * The ids of the inventory resources a status request asks about.
 */
@XStreamAlias("resourceIds")
public class ResourceIdListDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each id is a resourceId element directly under resourceIds, with no wrapper element. The
     * field has no initializer, so it is null until set.
     */
    @XStreamImplicit(itemFieldName = "resourceId")
    private List<String> resourceIds;

    public List<String> getResourceIds() {
        return resourceIds;
    }

    public void setResourceIds(List<String> resourceIds) {
        this.resourceIds = resourceIds;
    }
}
