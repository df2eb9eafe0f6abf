/*
 * Wraps one cluster reference together with the mapping spec applied to that cluster, serialized
 * by XStream as a clusterMapping element. Both fields start null and are filled only through the
 * setters.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;

@XStreamAlias("clusterMapping")
public class ClusterMappingDto implements Serializable {
    
    private static final long serialVersionUID = 1L;

    @XStreamAlias("cluster")
    private BasicDomainObjectInfo cluster;
    
    /**
     * The Java field is mappingSpec, but the alias keeps the XML element name clusterMappingSpec,
     * so renaming the field does not change the wire format.
     */
    @XStreamAlias("clusterMappingSpec")
    private ClusterMappingSpecDto mappingSpec;

    public BasicDomainObjectInfo getCluster() {
        return cluster;
    }

    public void setCluster(BasicDomainObjectInfo cluster) {
        this.cluster = cluster;
    }

    public ClusterMappingSpecDto getMappingSpec() {
        return mappingSpec;
    }

    public void setMappingSpec(ClusterMappingSpecDto mappingSpec) {
        this.mappingSpec = mappingSpec;
    }
}
