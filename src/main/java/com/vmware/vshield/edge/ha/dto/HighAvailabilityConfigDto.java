/*
 * Carries an edge's high-availability settings as a serializable DTO extending FeatureConfigDto,
 * mapped by XStream to a highAvailability element; its accessors only store and return fields, and
 * the field annotations are what validation checks.
 */
package com.vmware.vshield.edge.ha.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;
import com.vmware.vshield.edge.constraints.ValidateAsInteger;
import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.dto.FeatureConfigDto;
import com.vmware.vshield.edge.dto.IpAddressesDto;
import com.vmware.vshield.edge.dto.LoggingDto;

import java.io.Serializable;

import javax.validation.Valid;

@XStreamAlias("highAvailability")
@XStreamAliasNamespace("EdgeSpock")
public class HighAvailabilityConfigDto extends FeatureConfigDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as a String; the constraint declares integers 0-9 plus the literal "any", accepts null,
     * and reports INVALID_VNIC_INDEX on failure.
     */
    @ValidateAsInteger(range = "0-9", acceptNull = true, acceptedValues = "any", message = "INVALID_VNIC_INDEX")
    private String vnic;
    
    /**
     * The constraint declares addresses must be in CIDR form and accepts null.
     */
    @ValidateIPv4Address(mustBeCidr = true, acceptNull = true)
    private IpAddressesDto ipAddresses;

    /**
     * Boxed, so an unset value stays null rather than zero.
     */
    private Integer declareDeadTime;

    @Valid
    private LoggingDto logging;
    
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
