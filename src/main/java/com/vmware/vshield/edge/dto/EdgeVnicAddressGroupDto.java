/*
 * Describes one address group of an edge vnic: a required primary address, optional secondary
 * addresses, and a subnet mask or prefix length. Constraint annotations check the format of each.
 * Three IP-pool fields are kept for in-process use but left out of both XStream and Jackson
 * output. The primary address serves as the group's equivalence key for the IDiffImpl base.
 */
package com.vmware.vshield.edge.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.vmware.vshield.edge.constraints.ValidateAsInteger;
import com.vmware.vshield.edge.constraints.ValidateIPAddress;
import com.vmware.vshield.edge.constraints.ValidateIPv4Address;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Edge vnic address group Dto.
 * 
 */
@ApiModel(value = "edgeVnicAddressGroup", description = "Address group configuration of the NSX Edge vnic."
		+ " An interface can have one primary and multiple secondary IP addresses.")
@XStreamAlias("edgeVnicAddressGroup")
public class EdgeVnicAddressGroupDto extends IDiffImpl<EdgeVnicAddressGroupDto> implements
		Serializable {

	private static final long	serialVersionUID	= 1L;

	/**
	 * XStreamOmitField leaves these pool values out of XML and JsonIgnore leaves them out of JSON,
	 * so they are never read from or written to serialized data and must be set in code.
	 */
	@XStreamOmitField
	@JsonIgnore
	private Long				primaryAddressIpPoolId;

	@XStreamOmitField
	@JsonIgnore
	private String				primaryAddressIpPool;

	@XStreamOmitField
	@JsonIgnore
	private String				primaryAddressIpPoolName;

	@ApiModelProperty(value = "Primary IP address of the vnic interface. Required.")
	@ValidateIPAddress(message = "VNIC_PRIMARY_IP_INCORRECT", allowCidr = false, allowIpRange = false, acceptNull = false)
	private String				primaryAddress;

	/**
	 * The same IP validator is applied here to the whole SecondaryAddressesDto, with CIDR and
	 * ranges allowed and null accepted.
	 */
	@ApiModelProperty(value = "Secondary IP addresses of the NSX Edge vnic address group."
			+ " Optional.")
	@ValidateIPAddress(allowCidr = true, allowIpRange = true, acceptNull = true)
	private SecondaryAddressesDto secondaryAddresses;

	/**
	 * Must be an IPv4 value that forms a valid subnet mask; a standalone host mask is also
	 * accepted, and null is allowed.
	 */
	@ValidateIPv4Address(message = "VNIC_SUBNET_MASK_INCORRECT", mustBeSubnetMask = true, allowStandaloneHostMask = true, acceptNull = true)
	private String				subnetMask;

	/**
	 * A String checked as an integer from 1 to 128 when present. The upper bound fits IPv6 prefix
	 * lengths, while subnetMask only accepts IPv4.
	 */
	@ApiModelProperty(value = "Subnet prefix length of the primary IP address.")
	@ValidateAsInteger(range = "1-128", acceptNull = true)
	private String				subnetPrefixLength;

	public String getPrimaryAddress() {
		return primaryAddress;
	}

	public void setPrimaryAddress(String primaryAddress) {
		this.primaryAddress = primaryAddress;
	}

	public SecondaryAddressesDto getSecondaryAddresses() {
		return secondaryAddresses;
	}

	public void setSecondaryAddresses(SecondaryAddressesDto secondaryAddresses) {
		this.secondaryAddresses = secondaryAddresses;
	}

	public String getSubnetMask() {
		return subnetMask;
	}

	public void setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
	}

	public String getSubnetPrefixLength() {
		return subnetPrefixLength;
	}

	public void setSubnetPrefixLength(String subnetPrefixLength) {
		this.subnetPrefixLength = subnetPrefixLength;
	}

	public Long getPrimaryAddressIpPoolId() {
		return primaryAddressIpPoolId;
	}

	public void setPrimaryAddressIpPoolId(Long primaryAddressIpPoolId) {
		this.primaryAddressIpPoolId = primaryAddressIpPoolId;
	}

	public String getPrimaryAddressIpPool() {
		return primaryAddressIpPool;
	}

	public void setPrimaryAddressIpPool(String primaryAddressIpPool) {
		this.primaryAddressIpPool = primaryAddressIpPool;
	}

	public String getPrimaryAddressIpPoolName() {
		return primaryAddressIpPoolName;
	}

	public void setPrimaryAddressIpPoolName(String primaryAddressIpPoolName) {
		this.primaryAddressIpPoolName = primaryAddressIpPoolName;
	}

	@Override
	public String obtainEquivalenceKey() {
		return getPrimaryAddress();
	}
}
