/*
 * One BGP route filter: a direction, a permit or deny action, and a network with optional bounds
 * on prefix length. An annotation on each field constrains its value.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

public class BgpFilterDto extends IDiffImpl<BgpFilterDto> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Only "in" or "out" is accepted, and null is rejected.
	 */
	@ValidateString(acceptedValues={"in", "out"}, acceptNull=false)
	private String direction;

	/**
	 * Only "permit" or "deny" is accepted, and null is rejected.
	 */
	@ValidateString(acceptedValues={"permit", "deny"}, acceptNull=false)
	private String action;

    @ValidateIPv4Address(mustBeCidr = true, acceptNull = true, allowQuadZero = true, allowSubnetMask = true,
            mustBeNetworkAddress = true, message = "INVALID_NETWORK_ADDRESS_INPUT")
	private String network;

    @Min(0)
    @Max(32)
	private Integer ipPrefixGe;

    @Min(0)
    @Max(32)
	private Integer ipPrefixLe;

	public String getDirection() {
		return direction;
	}
	public void setDirection(String direction) {
		this.direction = direction;
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public String getNetwork() {
		return network;
	}
	public void setNetwork(String network) {
		this.network = network;
	}
	public Integer getIpPrefixGe() {
		return ipPrefixGe;
	}
	public void setIpPrefixGe(Integer ipPrefixGe) {
		this.ipPrefixGe = ipPrefixGe;
	}
	public Integer getIpPrefixLe() {
		return ipPrefixLe;
	}
	public void setIpPrefixLe(Integer ipPrefixLe) {
		this.ipPrefixLe = ipPrefixLe;
	}

	/**
	 * Filters are keyed by network, so two filters with equal network strings share a key even
	 * when their direction or action differ.
	 */
	@Override
	public String obtainEquivalenceKey() {
	    return network;
	}
}
