/*
 * Carries one resource's configuration, a resource id and a spec of open type, which XStream maps
 * to an nwFabricResourceConfig element. NwFabricDtoConverter.getResourceConfig copies both fields
 * into ResourceConfig.
 */
package com.vmware.vshield.vsm.nwfabric.dto;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.vdn.dto.ClusterMappingSpecDto;
import com.vmware.vshield.vsm.vdn.dto.VdsContextDto;

import java.io.Serializable;

@XStreamAlias("nwFabricResourceConfig")
public class ResourceConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final String TO_STRING_FORMAT = "ResourceConfigDto[resourceId : %1$s, configSpec : %2$s]";

    private String resourceId;
    
    /**
     * Declared as Object, so Jackson relies on the type tag: the JSON holds a class property with
     * the value vdsContext or clusterMappingSpec, and reading picks VdsContextDto or
     * ClusterMappingSpecDto from that value.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "class")
    @JsonSubTypes(value = {
            @JsonSubTypes.Type(value = VdsContextDto.class, name = "vdsContext"),
            @JsonSubTypes.Type(value = ClusterMappingSpecDto.class, name = "clusterMappingSpec") })
    private Object configSpec;
    
    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public Object getConfigSpec() {
        return configSpec;
    }

    public void setConfigSpec(Object configSpecs) {
        this.configSpec = configSpecs;
    }

    @Override
    public String toString() {
        return String.format(TO_STRING_FORMAT, resourceId, configSpec);
    }

}
