package com.vmware.vshield.vsm.global.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlElement;

/**
 * The capability flags are primitive booleans that default to false. An unset capability therefore
 * cannot be told apart from one that is disabled.
 */
@XStreamAlias("VsmCapabilityType")
public class VsmCapabilityType implements Serializable {

	private static final long serialVersionUID = 1L;
	protected boolean ipsecVpnCapability;
	protected boolean webLoadBalancerCapability;
	protected boolean natCapability;
	protected boolean firewallCapability;
	protected boolean dhcpCapability;
	protected boolean staticRoutingCapability;
	/**
	 * vsmVersion is the only field JAXB marks as required. setVsmVersion still accepts null.
	 */
	@XmlElement(required = true)
	protected String vsmVersion;

	/**
	 * Gets the value of the ipsecVpnCapability property.
	 * 
	 */
	public boolean getIpsecVpnCapability() {
		return ipsecVpnCapability;
	}

	/**
	 * Sets the value of the ipsecVpnCapability property.
	 * 
	 */
	public void setIpsecVpnCapability(boolean value) {
		this.ipsecVpnCapability = value;
	}

	/**
	 * Gets the value of the webLoadBalancerCapability property.
	 * 
	 */
	public boolean getWebLoadBalancerCapability() {
		return webLoadBalancerCapability;
	}

	/**
	 * Sets the value of the webLoadBalancerCapability property.
	 * 
	 */
	public void setWebLoadBalancerCapability(boolean value) {
		this.webLoadBalancerCapability = value;
	}

	/**
	 * Gets the value of the natCapability property.
	 * 
	 */
	public boolean getNatCapability() {
		return natCapability;
	}

	/**
	 * Sets the value of the natCapability property.
	 * 
	 */
	public void setNatCapability(boolean value) {
		this.natCapability = value;
	}

	/**
	 * Gets the value of the firewallCapability property.
	 * 
	 */
	public boolean getFirewallCapability() {
		return firewallCapability;
	}

	/**
	 * Sets the value of the firewallCapability property.
	 * 
	 */
	public void setFirewallCapability(boolean value) {
		this.firewallCapability = value;
	}

	/**
	 * Gets the value of the dhcpCapability property.
	 * 
	 */
	public boolean getDhcpCapability() {
		return dhcpCapability;
	}

	/**
	 * Sets the value of the dhcpCapability property.
	 * 
	 */
	public void setDhcpCapability(boolean value) {
		this.dhcpCapability = value;
	}

	/**
	 * Gets the value of the staticRoutingCapability property.
	 * 
	 */
	public boolean getStaticRoutingCapability() {
		return staticRoutingCapability;
	}

	/**
	 * Sets the value of the staticRoutingCapability property.
	 * 
	 */
	public void setStaticRoutingCapability(boolean value) {
		this.staticRoutingCapability = value;
	}

	/**
	 * Gets the value of the vsmVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVsmVersion() {
		return vsmVersion;
	}

	/**
	 * Sets the value of the vsmVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVsmVersion(String value) {
		this.vsmVersion = value;
	}

}
