package com.vmware.vshield.edge.dhcp.dto.trinity;

import com.vmware.vshield.edge.dto.FeatureConfigDto;
import com.vmware.vshield.edge.dto.LoggingDto;
import com.vmware.vshield.edge.dto.trinity.FeatureConfigTrinityDto;

import java.io.Serializable;

import javax.validation.Valid;

/**
 * Same fields as DhcpConfigTrinityDto except relay, which uses DhcpRelayUIDto. It declares no
 * XStream alias, so XStream would fall back to its default mapping.
 */
public class DhcpConfigTrinityUIDto extends FeatureConfigDto<DhcpConfigTrinityUIDto> implements Serializable,
        FeatureConfigTrinityDto {

    private static final long serialVersionUID = 1L;

    @Valid
    private StaticBindingsTrinityDto staticBindings;

    @Valid
    private IPPoolsTrinityDto ipPools;

    /**
     * This is the only field whose type differs from DhcpConfigTrinityDto. A null relay skips
     * validation.
     */
    @Valid
    private DhcpRelayUIDto relay;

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
    public DhcpRelayUIDto getRelay() {
        return relay;
    }

    /**
     * @param relay
     *            the relay to set
     */
    public void setRelay(DhcpRelayUIDto relay) {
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
