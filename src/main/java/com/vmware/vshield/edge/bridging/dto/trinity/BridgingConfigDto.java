/*
 * Holds a list of BridgeDto entries as one feature configuration, which XStream maps to a bridges
 * element. It is typed both as FeatureConfigDto and as FeatureConfigTrinityDto.
 */
package com.vmware.vshield.edge.bridging.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dto.FeatureConfigDto;
import com.vmware.vshield.edge.dto.trinity.FeatureConfigTrinityDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias("bridges")
@XStreamAliasNamespace("edgeTrinity")
public class BridgingConfigDto extends FeatureConfigDto<BridgingConfigDto> implements Serializable,
        FeatureConfigTrinityDto {

    private static final long serialVersionUID = 1L;
    @Valid
    @XStreamImplicit(itemFieldName = "bridge")
    private List<BridgeDto> bridges;

    public List<BridgeDto> getBridges() {
        return bridges;
    }

    /**
     * Keeps the given list reference, so later changes to that list show through getBridges.
     */
    public void setBridges(List<BridgeDto> bridges) {
        this.bridges = bridges;
    }

}
