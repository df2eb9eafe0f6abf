/*
 * Holds one edge's high-availability settings in the edgeTrinity XML form. The fields are nullable
 * holders that are read and written only through their accessors. The bean-validation annotations
 * on the fields are the only checks declared here.
 */
package com.vmware.vshield.edge.ha.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateAsInteger;
import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.dto.FeatureConfigDto;
import com.vmware.vshield.edge.dto.IpAddressesDto;
import com.vmware.vshield.edge.dto.LoggingDto;
import com.vmware.vshield.edge.dto.trinity.FeatureConfigTrinityDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.Valid;

/**
 * XStream reads and writes this class as the highAvailability element, and the namespace
 * annotation places that element under the edgeTrinity alias.
 */
@XStreamAlias("highAvailability")
@XStreamAliasNamespace("edgeTrinity")
public class HighAvailabilityConfigTrinityDto extends FeatureConfigDto implements Serializable, FeatureConfigTrinityDto {

    /**
     * Fixed at 1, so changing it stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = 1L;

    
    /**
     * The declared constraint accepts null, the literal any, or an integer string from 0 to 9;
     * anything else reports INVALID_VNIC_INDEX.
     */
    @ValidateAsInteger(range = "0-9", 
                            message = "INVALID_VNIC_INDEX", 
                            acceptNull = true,
                            acceptedValues = { "any" })
    private String vnic;

    
    /**
     * Each address is required in CIDR form, and a null value passes.
     */
    @ValidateIPv4Address(mustBeCidr = true,
                         acceptNull = true, message = "HA_INVALID_MGMT_IPS")
    private IpAddressesDto ipAddresses;

    
    /**
     * Boxed, so an unset value stays null instead of defaulting to 0.
     */
    private Integer declareDeadTime;

    /**
     * Carries bean validation into the nested logging object; without it, constraints inside that
     * object would not run.
     */
    @Valid
    
    private LoggingDto logging;

    private HaSecurityDto security;

    
    private Boolean zeroConfiguration;


    public String getVnic() {
        return vnic;
    }

    public void setVnic(String vnic) {
        this.vnic = vnic;
    }

    public Integer getDeclareDeadTime() {
        return declareDeadTime;
    }

    public void setDeclareDeadTime(Integer declareDeadTime) {
        this.declareDeadTime = declareDeadTime;
    }

    public IpAddressesDto getIpAddresses() {
        return ipAddresses;
    }

    public void setIpAddresses(IpAddressesDto ipAddresses) {
        this.ipAddresses = ipAddresses;
    }

    public LoggingDto getLogging() {
        return logging;
    }

    public HaSecurityDto getSecurity() {
        return security;
    }

    public void setSecurity(HaSecurityDto security) {
        this.security = security;
    }

    public void setLogging(LoggingDto logging) {
        this.logging = logging;
    }

    public Boolean getZeroConfiguration() {
        return zeroConfiguration;
    }

    public void setZeroConfiguration(Boolean zeroConfiguration) {
        this.zeroConfiguration = zeroConfiguration;
    }

}
