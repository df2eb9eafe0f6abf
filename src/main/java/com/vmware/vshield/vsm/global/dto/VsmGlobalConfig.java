package com.vmware.vshield.vsm.global.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The root alias is lower-camel "vsmGlobalConfig", unlike the other DTO aliases, which match their
 * class names. Renaming the class does not change it.
 */
@XStreamAlias("vsmGlobalConfig")
public class VsmGlobalConfig implements Serializable {

	/**
	 * This class carries every section. The pojos VsmGlobalConfig holds only ssoInfoType, vcInfo,
	 * dnsInfo and timeInfo, and there the SSO field is named ssoInfoType, not ssoInfo.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every section is optional and starts as null. The getters return fields as they are and
	 * never create defaults, unlike the list getters in SecurityGroups and VNICSType.
	 */
	protected ReleaseInfoType vshieldEdgeReleaseInfo;
	protected SSOInfoType ssoInfo;
	protected VcInfoType vcInfo;
	protected HostInfoType hostInfo;
	/**
	 * This is only a path string. Nothing here checks that the file exists.
	 */
	protected String techSupportLogsTarFilePath;
	/**
	 * This may be null. Only once it exists does its getSecurityGroup list become non-null, on
	 * first access.
	 */
	protected SecurityGroups securityGroups;
	protected VMInfoType vmInfo;
	protected AuditLogsType auditLogs;
	protected DnsInfoType dnsInfo;
	/**
	 * versionInfo is set independently of vsmCapability's vsmVersion. Nothing keeps the two in
	 * step.
	 */
	protected String versionInfo;
	/**
	 * This is a Boolean rather than a boolean, so null means "not set", which is distinct from
	 * false.
	 */
	protected Boolean vpnLicensed;
	protected IpsecVpnTunnels ipsecVpnTunnels;
	protected VsmCapabilityType vsmCapability;
	protected TimeInfoType timeInfo;

	/**
	 * Gets the value of the vshieldEdgeReleaseInfo property.
	 * 
	 * @return possible object is {@link ReleaseInfoType }
	 * 
	 */
	public ReleaseInfoType getVshieldEdgeReleaseInfo() {
		return vshieldEdgeReleaseInfo;
	}

	/**
	 * Sets the value of the vshieldEdgeReleaseInfo property.
	 * 
	 * @param value
	 *            allowed object is {@link ReleaseInfoType }
	 * 
	 */
	public void setVshieldEdgeReleaseInfo(ReleaseInfoType value) {
		this.vshieldEdgeReleaseInfo = value;
	}

	/**
	 * Gets the value of the ssoInfo property.
	 * 
	 * @return possible object is {@link SSOInfoType }
	 * 
	 */
	public SSOInfoType getSsoInfo() {
		return ssoInfo;
	}

	/**
	 * Sets the value of the ssoInfo property.
	 * 
	 * @param value
	 *            allowed object is {@link SSOInfoType }
	 * 
	 */
	public void setSsoInfo(SSOInfoType value) {
		this.ssoInfo = value;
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
	 * Gets the value of the hostInfo property.
	 * 
	 * @return possible object is {@link HostInfoType }
	 * 
	 */
	public HostInfoType getHostInfo() {
		return hostInfo;
	}

	/**
	 * Sets the value of the hostInfo property.
	 * 
	 * @param value
	 *            allowed object is {@link HostInfoType }
	 * 
	 */
	public void setHostInfo(HostInfoType value) {
		this.hostInfo = value;
	}

	/**
	 * Gets the value of the techSupportLogsTarFilePath property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTechSupportLogsTarFilePath() {
		return techSupportLogsTarFilePath;
	}

	/**
	 * Sets the value of the techSupportLogsTarFilePath property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTechSupportLogsTarFilePath(String value) {
		this.techSupportLogsTarFilePath = value;
	}

	/**
	 * Gets the value of the securityGroups property.
	 * 
	 * @return possible object is {@link SecurityGroups }
	 * 
	 */
	public SecurityGroups getSecurityGroups() {
		return securityGroups;
	}

	/**
	 * Sets the value of the securityGroups property.
	 * 
	 * @param value
	 *            allowed object is {@link SecurityGroups }
	 * 
	 */
	public void setSecurityGroups(SecurityGroups value) {
		this.securityGroups = value;
	}

	/**
	 * Gets the value of the vmInfo property.
	 * 
	 * @return possible object is {@link VMInfoType }
	 * 
	 */
	public VMInfoType getVmInfo() {
		return vmInfo;
	}

	/**
	 * Sets the value of the vmInfo property.
	 * 
	 * @param value
	 *            allowed object is {@link VMInfoType }
	 * 
	 */
	public void setVmInfo(VMInfoType value) {
		this.vmInfo = value;
	}

	/**
	 * Gets the value of the auditLogs property.
	 * 
	 * @return possible object is {@link AuditLogsType }
	 * 
	 */
	public AuditLogsType getAuditLogs() {
		return auditLogs;
	}

	/**
	 * Sets the value of the auditLogs property.
	 * 
	 * @param value
	 *            allowed object is {@link AuditLogsType }
	 * 
	 */
	public void setAuditLogs(AuditLogsType value) {
		this.auditLogs = value;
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

	/**
	 * Gets the value of the versionInfo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVersionInfo() {
		return versionInfo;
	}

	/**
	 * Sets the value of the versionInfo property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVersionInfo(String value) {
		this.versionInfo = value;
	}

	/**
	 * Gets the value of the vpnLicensed property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isVpnLicensed() {
		// The result can be null. Unboxing it straight into a boolean throws NullPointerException,
		// so compare with Boolean.TRUE.equals instead.
		return vpnLicensed;
	}

	/**
	 * Sets the value of the vpnLicensed property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setVpnLicensed(Boolean value) {
		this.vpnLicensed = value;
	}

	/**
	 * Gets the value of the ipsecVpnTunnels property.
	 * 
	 * @return possible object is {@link IpsecVpnTunnels }
	 * 
	 */
	public IpsecVpnTunnels getIpsecVpnTunnels() {
		return ipsecVpnTunnels;
	}

	/**
	 * Sets the value of the ipsecVpnTunnels property.
	 * 
	 * @param value
	 *            allowed object is {@link IpsecVpnTunnels }
	 * 
	 */
	public void setIpsecVpnTunnels(IpsecVpnTunnels value) {
		this.ipsecVpnTunnels = value;
	}

	/**
	 * Gets the value of the vsmCapability property.
	 * 
	 * @return possible object is {@link VsmCapabilityType }
	 * 
	 */
	public VsmCapabilityType getVsmCapability() {
		return vsmCapability;
	}

	/**
	 * Sets the value of the vsmCapability property.
	 * 
	 * @param value
	 *            allowed object is {@link VsmCapabilityType }
	 * 
	 */
	public void setVsmCapability(VsmCapabilityType value) {
		this.vsmCapability = value;
	}

	/**
	 * timeInfo is optional like the other sections and may be null.
	 */
	public TimeInfoType getTimeInfo() {
		return timeInfo;
	}

	public void setTimeInfo(TimeInfoType value) {
		this.timeInfo = value;
	}
	
}
