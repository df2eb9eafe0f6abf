/*
 * JPA entity for one spoofguard policy row in spoof_guard_policy. The named queries find policies
 * by name, by a member context id, or by backwardCompatibilityContextId, and can also list every
 * context id. The context ids are an eagerly loaded element collection. The timestamp getters
 * return clones, and the setters pass values through DateUtil.safeTimestamp. isPublishPending
 * compares approvedOn with publishedOn, but approvedOn is transient, so after a load it reads as
 * pending only once the caller sets it again.
 */
package com.vmware.vshield.vsm.spoofguard.model;

import com.vmware.vshield.vsm.utils.DateUtil;

import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The context-id queries join the contextIds collection, so findAllContextIds yields one row per
 * policy and context pair, and findSGPolicyByContextId returns every policy whose set holds the
 * parameter.
 */
@NamedQueries({
	@NamedQuery(name = "findAllSGPolicies", query = "select s from SpoofGuardPolicy s"),
	@NamedQuery(name = "findSGPolicyByName", query = "select s from SpoofGuardPolicy s where s.name = ?1"),
	@NamedQuery(name = "findSGPolicyByContextId", query="select s from SpoofGuardPolicy s, in (s.contextIds) cx where cx = ?1"),
	@NamedQuery(name = "findAllContextIds", query = "select x from SpoofGuardPolicy s, in (s.contextIds) x"),
    @NamedQuery(name = "findSGPolicyInBackwardCompatibilityModeByContextId", query = "select s from SpoofGuardPolicy s where s.backwardCompatibilityContextId = ?1")
})
/**
 * A spoofguard policy with its operation mode, publish state and the
 * contexts it is applied to.
 */
@Entity(name = "SpoofGuardPolicy")
@Table(name = "spoof_guard_policy")
public class SpoofGuardPolicy {

	// The persistence provider assigns the id from spoof_guard_policy_id_sequence when the entity
	// is persisted; with allocationSize 1, each insert takes the next sequence value.
	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "id_gen")
	@SequenceGenerator(name = "id_gen", sequenceName = "spoof_guard_policy_id_sequence", allocationSize = 1)
	private Long policyId;

	@Column(name = "name")
	private String name;

	@Column(name = "description")
	private String description;

	// With no @Enumerated, JPA stores this enum by ordinal, so reordering OperationMode constants
	// changes what stored rows mean; new instances start as DISABLE.
	@Column(name = "operation_mode")
	private OperationMode operationMode = OperationMode.DISABLE;

	@Column(name = "published_on")
	private Timestamp publishedOn;

	@Column(name = "published_by")
	private String publishedBy;

	// @Transient keeps this out of the table, so a policy loaded from the database has null here
	// until setApprovedOn is called.
	@Transient
	private Timestamp approvedOn;

    /**
     * Context id of a policy kept in backward compatibility mode.
     */
    @Column(name = "backward_compatibility_context_id")
    private String backwardCompatibilityContextId;	
	
    /**
     * Contexts the policy is applied to, such as a portgroup.
     */
	@ElementCollection(fetch = FetchType.EAGER)
	private Set<String> contextIds = new HashSet<String>();
	
	public SpoofGuardPolicy() {
	}

	public Long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Long policyId) {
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

	public OperationMode getOperationMode() {
		return operationMode;
	}

	public void setOperationMode(OperationMode operationMode) {
		this.operationMode = operationMode;
	}

	public Timestamp getPublishedOn() {
		// Timestamp is mutable, so a clone is handed out and callers cannot alter the stored
		// value; null is returned as is.
		return (Timestamp) (publishedOn == null ? publishedOn : publishedOn.clone());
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

	public Timestamp getApprovedOn() {
		// Same copy-on-read as getPublishedOn, so edits to the returned value never reach
		// isPublishPending.
		return (Timestamp) (approvedOn == null ? approvedOn : approvedOn.clone());
	}

	public void setApprovedOn(Timestamp approvedOn) {
	    this.approvedOn = DateUtil.safeTimestamp(approvedOn);
	}

    public String getBackwardCompatibilityContextId() {
        return backwardCompatibilityContextId;
    }

    public void setBackwardCompatibilityContextId(
            String backwardCompatibilityContextId) {
        this.backwardCompatibilityContextId = backwardCompatibilityContextId;
    }
    
	public Set<String> getContextIds() {
		// Returns the live set, so changes made through it are the same as calling addContextId or
		// removeContextId.
		return contextIds;
	}

	public void setContextIds(Set<String> contextIds) {
		// The set is held by reference; if null is passed, later addContextId or removeContextId
		// calls throw NullPointerException.
		this.contextIds = contextIds;
	}

	public void addContextId(String contextId) {
		this.contextIds.add(contextId);
	}

	public void removeContextId(String contextId) {
		this.contextIds.remove(contextId);
	}

	// A null timestamp counts as 0, so pending means approved strictly after published: approved
	// 2000 and published 1000 give true, equal times give false, and both null give 0 > 0, which
	// is false.
	public Boolean isPublishPending() {
		long approved = (approvedOn == null ? 0 : approvedOn.getTime());
		long published = (publishedOn == null ? 0 : publishedOn.getTime());
		if (approved > published)
			return true;
		else
			return false;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SpoofGuardPolicy [policyId=");
		builder.append(policyId);
		builder.append(", name=");
		builder.append(name);
		builder.append(", description=");
		builder.append(description);
		builder.append(", operationMode=");
		builder.append(operationMode);
		builder.append(", publishedOn=");
		builder.append(publishedOn);
		builder.append(", publishedBy=");
		builder.append(publishedBy);
		builder.append(", approvedOn=");
		builder.append(approvedOn);
		builder.append(", contextIds=");
		builder.append(contextIds);
		builder.append("]");
		return builder.toString();
	}

}
