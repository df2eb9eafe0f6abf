/*
 * Holds a list of IP address strings that XStream writes as repeated ipAddress elements and that
 * Jackson tags with a type property, so subclasses can be read back as their own type. diff
 * compares against another instance and turns lists left empty into null, and toString gives a
 * comma-joined form.
 */
package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.dns.dto.DnsListenersDto;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@XStreamAlias("ipAddresses")
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes({ @JsonSubTypes.Type(value = DnsListenersDto.class, name = "dhs_listener"),
@JsonSubTypes.Type(value = SecondaryAddressesDto.class, name = "secondary_addresses")})
public class IpAddressesDto implements Serializable, IDiff<IpAddressesDto> {

	private static final long serialVersionUID = 1L;

	@XStreamImplicit(itemFieldName = "ipAddress")
	private List<String> ipAddress;

	// Setters / Getters
	public List<String> getIpAddress() {
		return ipAddress;

	}

	public void setIpAddress(List<String> ipAddress) {
		this.ipAddress = ipAddress;
		return;
	}

	// Precondition: the list must already be set, since add on a null list throws
	// NullPointerException.
	void addIpAddress(String address) {
		this.ipAddress.add(address);
		return;
	}

	@Override
	public String toString() {
		if (ipAddress != null) {
			return StringUtils.join(ipAddress, ',');
		} else {
			return ("");
		}
	}

	public void diff(IpAddressesDto ipAddressesDto) {
		if (ipAddressesDto == null) {
			return;
		}

		DiffUtils.removeCommonObjects(this.getIpAddress(), ipAddressesDto.getIpAddress());
		// After the shared call, both lists go from empty to null, so a fully matched list reads
		// as absent rather than empty.
		if (this.getIpAddress() != null && this.getIpAddress().isEmpty()) {
			this.setIpAddress(null);
		}

		if (ipAddressesDto.getIpAddress() != null && ipAddressesDto.getIpAddress().isEmpty()) {
			ipAddressesDto.setIpAddress(null);
		}
	}

	public String obtainEquivalenceKey() {
		return String.valueOf(hashCode());
	}

}
