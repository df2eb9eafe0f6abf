/*
 * One BGP neighbour: its address, optional protocol and forwarding addresses, remote AS, weight,
 * two timers, a password and its own filters. Annotations on the fields carry the range checks,
 * and @Valid extends validation into the nested filters. clearSensitiveData nulls the password and
 * no other field. obtainEquivalenceKey keys each neighbour by ipAddress.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.constraints.ValidateIntegerMinMax;
import com.vmware.vshield.edge.dto.ClearSensitiveData;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

public class BgpNeighbourDto extends IDiffImpl<BgpNeighbourDto> implements Serializable, ClearSensitiveData {

	private static final long serialVersionUID = 1L;

    /**
     * Unlike the two addresses below, this one sets no acceptNull flag. allowAny = false applies
     * to all three addresses.
     */
    @ValidateIPv4Address(message = "BGP_NEIGHBOUR_INVALID_IP", allowAny = false)
	private String ipAddress;

    /**
     * The protocol and forwarding addresses may be null. Any value given is checked with the same
     * rules and message as ipAddress.
     */
    @ValidateIPv4Address(acceptNull = true, message = "BGP_NEIGHBOUR_INVALID_IP", allowAny = false)
	private String protocolAddress;

    @ValidateIPv4Address(acceptNull = true, message = "BGP_NEIGHBOUR_INVALID_IP", allowAny = false)
	private String forwardingAddress;

    /**
     * Accepts null or a value from 1 to 65535, the same check as the local AS in BgpConfigDto.
     */
    @ValidateIntegerMinMax(acceptNull=true, min=1, max=65535, message="INVALID_LOCAL_OR_REMOTE_2BYTE_AS_NUMBER")
    private Integer remoteAS;
    /**
     * This string form of the remote AS has no validation annotation.
     */
    private String remoteASNumber;

    /**
     * The weight ranges from 0 to 65535, and null passes.
     */
    @Min(0)
    @Max(65535)
	private Integer weight;

    /**
     * The hold-down timer must be 2-65535 and the keep-alive timer 1-65534. The two are validated
     * independently of each other.
     */
    @ValidateIntegerMinMax(min=2, max=65535, message="INVALID_HOLDDOWN_TIMER")
	private Integer holdDownTimer;

    @ValidateIntegerMinMax(min=1, max=65534, message="INVALID_KEEPALIVE_TIMER")
	private Integer keepAliveTimer;

    @Size(min=1, max=15, message="INPUT_LENGTH_BETWEEN_1_AND_15")
	private String password;

	@Valid
	private BgpFiltersDto bgpFilters;

    /**
     * This boxed Boolean may be null as well as true or false.
     */
    private Boolean removePrivateAS;
    
	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public Integer getRemoteAS() {
		return remoteAS;
	}

	public void setRemoteAS(Integer remoteAs) {
		this.remoteAS = remoteAs;
	}

	public String getRemoteASNumber() {
        return remoteASNumber;
    }

    public void setRemoteASNumber(String remoteASNumber) {
        this.remoteASNumber = remoteASNumber;
    }

    public Integer getWeight() {
		return weight;
	}

	public void setWeight(Integer weight) {
		this.weight = weight;
	}

	public Integer getHoldDownTimer() {
		return holdDownTimer;
	}

	public void setHoldDownTimer(Integer holdDownTimer) {
		this.holdDownTimer = holdDownTimer;
	}

	public Integer getKeepAliveTimer() {
		return keepAliveTimer;
	}

	public void setKeepAliveTimer(Integer keepAliveTimer) {
		this.keepAliveTimer = keepAliveTimer;
	}

	/**
	 * Nulls only the password. Addresses, AS values, timers and filters are kept.
	 */
	@Override
	public void clearSensitiveData() {
		this.password = null;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public BgpFiltersDto getBgpFilters() {
		return bgpFilters;
	}

	public void setBgpFilters(BgpFiltersDto bgpFilters) {
		this.bgpFilters = bgpFilters;
	}

	public String getProtocolAddress() {
		return protocolAddress;
	}

	public void setProtocolAddress(String protocolAddress) {
		this.protocolAddress = protocolAddress;
	}

	public String getForwardingAddress() {
		return forwardingAddress;
	}

	public void setForwardingAddress(String forwardingAddress) {
		this.forwardingAddress = forwardingAddress;
	}

	/**
	 * Neighbours are keyed by ipAddress alone, so two entries with the same address share a key
	 * whatever their other settings.
	 */
	@Override
	public String obtainEquivalenceKey() {
		return ipAddress;
	}

    public Boolean getRemovePrivateAS() {
        return removePrivateAS;
    }

    public void setRemovePrivateAS(Boolean removePrivateAS) {
        this.removePrivateAS = removePrivateAS;
    }


}
