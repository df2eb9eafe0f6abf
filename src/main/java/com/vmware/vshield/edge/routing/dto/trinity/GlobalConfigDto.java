/*
 * Router-wide settings serialized under the element routingGlobalConfig: router id, an ECMP flag,
 * logging, named IP prefix lists and a locale id. @Valid on logging and ipPrefixes cascades
 * validation into them, so an invalid prefix entry fails the whole object.
 */
package com.vmware.vshield.edge.routing.dto.trinity;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateIPv4Address;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.edge.dto.LoggingDto;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@XStreamAlias("routingGlobalConfig")
public class GlobalConfigDto extends IDiffImpl<GlobalConfigDto> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null is accepted. Otherwise the value must be a single IPv4 address, with CIDR notation,
	 * ranges and the "any" form all rejected by the flags.
	 */
	@ValidateIPv4Address(allowCidr = false, allowIpRange = false, allowAny = false, acceptNull = true, message = "INVALID_ROUTER_ID")
	private String routerId;

	/**
	 * This boxed Boolean may be null as well as true or false.
	 */
	private Boolean ecmp;

	@Valid
	private LoggingDto logging;

	@Valid
	private IPPrefixesDto ipPrefixes;

    @Size(min = 1, max = 37)
	private String localeId;

	public String getRouterId() {
		return routerId;
	}


	public void setRouterId(String routerId) {
		this.routerId = routerId;
	}


	public Boolean getEcmp() {
		return ecmp;
	}


	public void setEcmp(Boolean ecmp) {
		this.ecmp = ecmp;
	}


	public LoggingDto getLogging() {
		return logging;
	}



	public void setLogging(LoggingDto logging) {
		this.logging = logging;
	}



	public IPPrefixesDto getIpPrefixes() {
		return ipPrefixes;
	}



	public void setIpPrefixes(IPPrefixesDto ipPrefixList) {
		this.ipPrefixes = ipPrefixList;
	}



	public String getLocaleId() {
		return localeId;
	}



	public void setLocaleId(String localeId) {
		this.localeId = localeId;
	}
}
