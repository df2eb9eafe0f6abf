/*
 * Describes one spoofguard policy: its identity, operation mode, the enforcement points it applies
 * to, its publish state and its IP assignment statistics, marshalled by XStream as a
 * spoofguardPolicy element. Every accessor is a plain field read or write except those for
 * publishedOn, which is cloned on read and passed through DateUtil.safeTimestamp on write.
 */
package com.vmware.vshield.vsm.spoofguard.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.dto.IpAssignmentStatisticDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;
import com.vmware.vshield.vsm.utils.DateUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

@XStreamAlias("spoofguardPolicy")
@XStreamAliasNamespace("spoofguardTrinity")
public class SpoofGuardPolicyDto implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private String policyId;
    private String name;
    private String description;
    private String operationMode;
    
    /**
     * Each enforcement point is written as a repeated enforcementPoint element with no list
     * wrapper; the list is null until set.
     */
    @XStreamImplicit(itemFieldName = "enforcementPoint")
    private List<ObjectInfoDto> enforcementPoints;
    private Timestamp publishedOn;
    private String publishedBy;
    /**
     * These Boolean wrappers can be null, which is distinct from false; unboxing one into a
     * boolean without a check throws NullPointerException.
     */
    private Boolean allowLocalIPs;
    private Boolean publishPending;
    private IpAssignmentStatisticDto statistics;
    private Boolean defaultPolicy;
    
	public String getPolicyId() {
		return policyId;
	}
	public void setPolicyId(String policyId) {
		this.policyId = policyId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getOperationMode() {
		return operationMode;
	}
	public void setOperationMode(String operationMode) {
		this.operationMode = operationMode;
	}
	public List<ObjectInfoDto> getEnforcementPoints() {
		return enforcementPoints;
	}
	public void setEnforcementPoints(List<ObjectInfoDto> enforcementPoints) {
		this.enforcementPoints = enforcementPoints;
	}
	public Timestamp getPublishedOn() {
		// A null field yields null; otherwise a clone is returned, since Timestamp is mutable and
		// handing out the field would let callers alter the policy's stored time.
		return publishedOn == null ? null : ((Timestamp) publishedOn.clone());
	}
	public void setPublishedOn(Timestamp publishedOn) {
		this.publishedOn = DateUtil.safeTimestamp(publishedOn);
	}
	public String getPublishedBy() {
		return publishedBy;
	}
	public void setPublishedBy(String publishedBy) {
		this.publishedBy = publishedBy;
	}
	public Boolean getAllowLocalIPs() {
		return allowLocalIPs;
	}
	public void setAllowLocalIPs(Boolean allowLocalIPs) {
		this.allowLocalIPs = allowLocalIPs;
	}
	public Boolean getPublishPending() {
		return publishPending;
	}
	public void setPublishPending(Boolean publishPending) {
		this.publishPending = publishPending;
	}
	public IpAssignmentStatisticDto getStatistics() {
		return statistics;
	}
	public void setStatistics(IpAssignmentStatisticDto statistics) {
		this.statistics = statistics;
	}
	public Boolean getDefaultPolicy() {
		return defaultPolicy;
	}
	public void setDefaultPolicy(Boolean defaultPolicy) {
		this.defaultPolicy = defaultPolicy;
	}
	
}
