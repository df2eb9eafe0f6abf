package com.vmware.vshield.edge.dhcp.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.FeatureConfigDto;
import com.vmware.vshield.edge.dto.LoggingDto;
import com.vmware.vshield.edge.dto.trinity.FeatureConfigTrinityDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.Valid;

/**
 * Uses the same dhcp element name as DhcpConfigDto but a different XStreamAliasNamespace value,
 * and adds a relay section.
 */
@XStreamAlias(value = "dhcp")
@XStreamAliasNamespace("edgeTrinity")
public class DhcpConfigTrinityDto extends FeatureConfigDto<DhcpConfigTrinityDto> implements Serializable,
        FeatureConfigTrinityDto {

    private static final long serialVersionUID = 1L;

    /**
     * StaticBinding configs
     */
    @Valid
    private StaticBindingsTrinityDto staticBindings;

    @Valid
    private IPPoolsTrinityDto ipPools;

    /**
     * Nested sections are validated only when present. A null relay, pool list or binding list
     * skips validation instead of failing it.
     */
    @Valid
    private DhcpRelayDto relay;

    @Valid
    private LoggingDto logging;

    /**
     * @return the staticBindings
     */
    public StaticBindingsTrinityDto getStaticBindings() {
        return staticBindings;
    }

    /**
     * @param staticBindings
     *            the staticBindings to set
     */
    public void setStaticBindings(StaticBindingsTrinityDto staticBindings) {
        this.staticBindings = staticBindings;
    }

    /**
     * @return the ipPools
     */
    public IPPoolsTrinityDto getIpPools() {
        return ipPools;
    }

    /**
     * @param ipPools
     *            the ipPools to set
     */
    public void setIpPools(IPPoolsTrinityDto ipPools) {
        this.ipPools = ipPools;
    }

    /**
     * @return the relay
     */
    public DhcpRelayDto getRelay() {
        return relay;
    }

    /**
     * @param relay
     *            the relay to set
     */
    public void setRelay(DhcpRelayDto relay) {
        this.relay = relay;
    }

    /**
     * @return the logging
     */
    public LoggingDto getLogging() {
        return logging;
    }

    /**
     * @param logging
     *            the logging to set
     */
    public void setLogging(LoggingDto logging) {
        this.logging = logging;
    }

}
