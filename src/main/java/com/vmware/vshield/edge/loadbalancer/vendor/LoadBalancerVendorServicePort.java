/*
 * A plain serializable bean for one vendor service port: protocol and algorithm strings, a port, a
 * nested vendor health-check object and a separate health-check port. Each field has a getter and
 * setter with no validation.
 */
package com.vmware.vshield.edge.loadbalancer.vendor;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * XStream reads and writes this class under the element name vendorServicePort, once the XStream
 * instance in use has processed the annotations.
 */
@XStreamAlias("vendorServicePort")
public class LoadBalancerVendorServicePort implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String protocol;
	private String algorithm;
	/**
	 * Both port fields are boxed Long, so an unset value stays null and its getter can return null
	 * rather than 0.
	 */
	private Long port;
	@XStreamAlias("vendorHealthcheck")
	private LoadBalancerVendorHealthcheck vendorHealthcheck;
	private Long healthcheckPort;
	
	public String getProtocol() {
		return protocol;
	}
	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}
	public String getAlgorithm() {
		return algorithm;
	}
	public void setAlgorithm(String algorithm) {
		this.algorithm = algorithm;
	}
	
	public Long getPort() {
		return port;
	}
	public void setPort(Long port) {
		this.port = port;
	}
	
	public LoadBalancerVendorHealthcheck getVendorHealthcheck() {
		return vendorHealthcheck;
	}
	public void setVendorHealthcheck(LoadBalancerVendorHealthcheck vendorHealthcheck) {
		this.vendorHealthcheck = vendorHealthcheck;
	}
	public Long getHealthcheckPort() {
		return healthcheckPort;
	}
	public void setHealthcheckPort(Long healthcheckPort) {
		this.healthcheckPort = healthcheckPort;
	}
}
