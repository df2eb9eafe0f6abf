/*
 * Holds the cluster mappings that are serialized as a clusterMappings element, with each entry
 * written directly as a clusterMapping child.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("clusterMappings")
public class ClusterMappingListDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The collection is implicit, so there is no wrapper element around the items. The list starts
     * empty, so addMapping works without a prior setter call, and getMappings hands out the live
     * list.
     */
    @XStreamImplicit(itemFieldName = "clusterMapping")
    private List<ClusterMappingDto> mappings = new ArrayList<>();

    public List<ClusterMappingDto> getMappings() {
        return mappings;
    }

    public void setMappings(List<ClusterMappingDto> mappings) {
        this.mappings = mappings;
    }
    
    public void addMapping(ClusterMappingDto mapping) {
        mappings.add(mapping);
    }
}
