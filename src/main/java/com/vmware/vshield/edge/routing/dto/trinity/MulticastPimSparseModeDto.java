/*
 * Holds PIM sparse-mode settings: a global config and a per-interface list, with validation
 * cascading into globalConfig. The fields are package-private, so classes in this package can read
 * them without going through the getters.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

public class MulticastPimSparseModeDto extends IDiffImpl<MulticastPimSparseModeDto> implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    MulticastPimConfigDto globalConfig;
    @XStreamImplicit(itemFieldName = "interface")
    List<MulticastPimInterfaceDto> pimInterface;

    public MulticastPimConfigDto getGlobalConfig() {
        return globalConfig;
    }

    /**
     * Writes the same globalConfig field as setGlobalConfig below, so either setter name sets the
     * value that getGlobalConfig returns.
     */
    public void setPimGlobalConfig(MulticastPimConfigDto pimGlobalConfig) {
        this.globalConfig = pimGlobalConfig;
    }

    @JsonProperty("interfaces")
    public List<MulticastPimInterfaceDto> getPimInterface() {
        return pimInterface;
    }

    public void setPimInterface(List<MulticastPimInterfaceDto> pimInterface) {
        this.pimInterface = pimInterface;
    }

    public void setGlobalConfig(MulticastPimConfigDto globalConfig) {
        this.globalConfig = globalConfig;
    }
}
