package com.vmware.vshield.edge.dhcp.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.FeatureConfigDto;
import com.vmware.vshield.edge.dto.LoggingDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.Valid;

/**
 * DTO Class to hold the DHCP configurations
 */

@XStreamAlias(value = "dhcp")
@XStreamAliasNamespace("edgeSpock")
public class DhcpConfigDto extends FeatureConfigDto<DhcpConfigDto> implements Serializable {

    /**
     * Kept at 1L; changing it stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * StaticBinding configs
     */
    @Valid
    private StaticBindingsDto staticBindings;

    @Valid
    private IPPoolsDto ipPools;

    @Valid
    private LoggingDto logging;
    

    /**
     * @return the staticBinding
     */
    public StaticBindingsDto getStaticBindings() {
        return staticBindings;
    }

    /**
     * @param staticBindings
     *            the staticBinding to set
     */
    public void setStaticBindings(StaticBindingsDto staticBindings) {
        this.staticBindings = staticBindings;
    }

    /**
     * @return the IPPool configuration
     */
    public IPPoolsDto getIpPools() {
        return ipPools;
    }

    /**
     * @param ipPools
     *            the IPPool configuration to set
     */
    public void setIpPools(IPPoolsDto ipPools) {
        this.ipPools = ipPools;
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
