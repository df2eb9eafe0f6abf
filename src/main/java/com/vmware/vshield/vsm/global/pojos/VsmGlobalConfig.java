package com.vmware.vshield.vsm.global.pojos;

import com.vmware.vshield.vsm.global.dto.VcInfoType;

/**
 * This carries only four sections of the dto VsmGlobalConfig. The SSO property is named
 * ssoInfoType here and ssoInfo there, so name-based copying between them will not match it.
 */
public class VsmGlobalConfig {

	protected SSOInfoType ssoInfoType;
	protected VcInfoType vcInfo;
	protected DnsInfoType dnsInfo;
	protected TimeInfoType timeInfo;

	public SSOInfoType getSsoInfoType() {
		return ssoInfoType;
	}

	public void setSsoInfoType(SSOInfoType ssoInfoType) {
		this.ssoInfoType = ssoInfoType;
	}

	/**
	 * Gets the value of the vcInfo property.
	 * 
	 * @return possible object is {@link VcInfoType }
	 * 
	 */
	public VcInfoType getVcInfo() {
		return vcInfo;
	}

	/**
	 * Sets the value of the vcInfo property.
	 * 
	 * @param value
	 *            allowed object is {@link VcInfoType }
	 * 
	 */
	public void setVcInfo(VcInfoType value) {
		this.vcInfo = value;
	}

	/**
	 * Gets the value of the dnsInfo property.
	 * 
	 * @return possible object is {@link DnsInfoType }
	 * 
	 */
	public DnsInfoType getDnsInfo() {
		return dnsInfo;
	}

	/**
	 * Sets the value of the dnsInfo property.
	 * 
	 * @param value
	 *            allowed object is {@link DnsInfoType }
	 * 
	 */
	public void setDnsInfo(DnsInfoType value) {
		this.dnsInfo = value;
	}

	public TimeInfoType getTimeInfo() {
		return timeInfo;
	}

	public void setTimeInfo(TimeInfoType timeInfo) {
		this.timeInfo = timeInfo;
	}

}
