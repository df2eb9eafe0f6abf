/*
 * Groups the global IGMP settings with a per-interface list for the multicast block. @Valid
 * cascades into globalConfig, whose fields each carry a range.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

public class MulticastIgmpDto extends IDiffImpl<MulticastIgmpDto> implements Serializable {
    private static final long serialVersionUID = 1L;
    @Valid
    private MulticastIgmpConfigDto globalConfig;
    @XStreamImplicit(itemFieldName = "interface")
    private List<MulticastIgmpInterfaceDto> igmpInterface;

    public MulticastIgmpConfigDto getGlobalConfig() {
        return globalConfig;
    }
    public void setGlobalConfig(MulticastIgmpConfigDto globalConfig) {
        this.globalConfig = globalConfig;
    }
    @JsonProperty("interfaces")
    public List<MulticastIgmpInterfaceDto> getIgmpInterface() {
        return igmpInterface;
    }
    public void setIgmpInterface(List<MulticastIgmpInterfaceDto> igmpInterface) {
        this.igmpInterface = igmpInterface;
    }
}
