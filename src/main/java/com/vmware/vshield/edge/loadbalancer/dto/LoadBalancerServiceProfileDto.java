/*
 * Application profile of the load balancer, mapped to an applicationProfile element, holding a
 * protocol, a port and optional persistence settings.
 */
package com.vmware.vshield.edge.loadbalancer.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@XStreamAlias("applicationProfile")
@XStreamAliasNamespace("EdgeSpock")
public class LoadBalancerServiceProfileDto  extends IDiffImpl<LoadBalancerServiceProfileDto> implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * ValidateString checks the protocol against the ProtocolType enum class with acceptNull set
	 * to false.
	 */
	@XStreamAlias("protocol")
	@ValidateString(enumClass = "com.vmware.vshield.edge.loadbalancer.enums.ProtocolType", message = "LOAD_BALANCER_INVALID_PROTOCOL", acceptNull = false)
	private String protocol;
	/**
	 * The port is limited to 1 through 65535, and null is not range-checked.
	 */
	@XStreamAlias("port")
	@Min(1)
    @Max(65535)
	private Long port;
	@Valid
	@XStreamAlias("persistence")
	private LoadBalancerPersistenceDto persistence;

	public LoadBalancerPersistenceDto getPersistence() {
		return persistence;
	}

	public Long getPort() {
		return port;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setPersistence(LoadBalancerPersistenceDto persistence) {
		this.persistence = persistence;
	}

	public void setPort(Long port) {
		this.port = port;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}
	
}
