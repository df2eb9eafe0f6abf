/*
 * Describes one service match: ports as strings, protocol, subprotocol and ICMP code as nullable
 * Integers, and optional display names. It extends ObjectInfoDto for value, name, type and
 * validity. Ordering goes through the parent when a value is present. Otherwise it compares a
 * string built from the port and protocol fields.
 */
package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

@XStreamAlias("service")
@XStreamAliasNamespace("firewallTrinity")
public class FirewallServiceDto extends ObjectInfoDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private String sourcePort;

	private String destinationPort;

	private Integer protocol;

	private Integer subProtocol;

	private Integer icmpCode;
	
	private String protocolName;

	private String subProtocolName;

	public String getProtocolName() {
		return protocolName;
	}

	public void setProtocolName(String protocolName) {
		this.protocolName = protocolName;
	}

	public String getSubProtocolName() {
		return subProtocolName;
	}

	public void setSubProtocolName(String subProtocolName) {
		this.subProtocolName = subProtocolName;
	}

	public String getSourcePort() {
		return sourcePort;
	}

	public void setSourcePort(String sourcePort) {
		this.sourcePort = sourcePort;
	}

	public String getDestinationPort() {
		return destinationPort;
	}

	public void setDestinationPort(String destinationPort) {
		this.destinationPort = destinationPort;
	}

	public Integer getProtocol() {
		return protocol;
	}

	public void setProtocol(Integer protocol) {
		this.protocol = protocol;
	}

	public Integer getSubProtocol() {
		return subProtocol;
	}

	public void setSubProtocol(Integer subProtocol) {
		this.subProtocol = subProtocol;
	}

	public Integer getIcmpCode() {
		return icmpCode;
	}

	public void setIcmpCode(Integer icmpCode) {
		this.icmpCode = icmpCode;
	}
	
	/**
	 * Passes the four values to the parent constructor. Ports, protocol, ICMP code and names stay
	 * null.
	 */
	public FirewallServiceDto(String value, String name, String type, Boolean isValid) {
		super(value, name, type, isValid);
	}
	
	public FirewallServiceDto() {
		
	}
	
	/**
	 * The branch depends only on this object's getValue. When it is null, the two objects are
	 * ordered by their concatenated port and protocol strings, compared character by character.
	 * For example, destination ports "80" and "443", with all other fields null, give
	 * "null80nullnullnull" and "null443nullnullnull", so "443" sorts first because '4' comes
	 * before '8'.
	 */
	public int compareTo(FirewallServiceDto serviceDto) {
		if (this.getValue() != null) {
			return super.compareTo(serviceDto);
		} else {
			return this.getServiceStringForCompareTo().compareTo(serviceDto.getServiceStringForCompareTo());
		} 
	}
	
	/**
	 * Joins sourcePort, destinationPort, protocol, subProtocol and icmpCode with no separator.
	 * Each null becomes the text "null", so sourcePort null, destinationPort "22" and protocol 6
	 * give "null226nullnull".
	 */
	private String getServiceStringForCompareTo() {
		return new StringBuilder(String.valueOf(this.sourcePort)).append(this.destinationPort).append(this.protocol).
				append(this.subProtocol).append(this.icmpCode).toString();
	}

}
