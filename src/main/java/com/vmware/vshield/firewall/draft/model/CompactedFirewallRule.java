/*
 * JPA entity holding one rule of a compacted draft firewall section in table
 * firewall_draft_compact_rule, tied to its owning CompactedFirewallSection through a mandatory
 * many-to-one link. Equality and hash code rest only on the string id, which fixLabel rebuilds
 * from the label and ruleId through DraftUtils.generateCompactionId, so relabelling a rule changes
 * its identity. clone yields a shallow copy: the section reference and both byte arrays are shared
 * with the original. New instances start with the published status string and zero for the numeric
 * options.
 */
package com.vmware.vshield.firewall.draft.model;

import com.vmware.vshield.firewall.draft.util.DraftUtils;
import com.vmware.vshield.firewall.model.Status;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OrderColumn;
import javax.persistence.Table;

@Entity(name = "CompactedFirewallRule")
@Table(name = "firewall_draft_compact_rule")
public class CompactedFirewallRule implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primary key and the only field read by equals and hashCode; fixLabel overwrites it, so a
	 * rule held in a hash-based collection must be removed before it is relabelled and added back
	 * afterwards.
	 */
	@Id
	private String id;

	@Column(name = "rule_id")
	private Long ruleId;

	@Column(name = "label")
	private String label;

	@Column(name = "logged")
	private boolean logged;

	@Column(name = "precedence")
	private String precedence;

	@Column(name = "notes")
	private String notes;

	/**
	 * The owning section's rules list is sorted by this value in descending order, so a higher
	 * position loads earlier in the list.
	 */
	@OrderColumn
	@Column(name = "position")
	private int position;

	/**
	 * Defaults to the string form of Status.PUBLISHED; setStatus accepts any string without
	 * checking it against Status.
	 */
	@Column(name = "status")
	private String status = Status.PUBLISHED.toString();

	@Column(name = "disabled")
	private boolean disabled;

	@Column(name = "name")
	private String ruleName;

	/**
	 * Stored in the displayruleid column; as a primitive long it reads 0 when never set.
	 */
	@Column(name = "displayruleid")
	private long oldruleId;

	@Column(name = "direction")
	private String direction;

	@Column(name = "packettype")
	private String packetType;

	@Column(name = "source_exclude_flag")
	protected boolean sourceExcludeFlag;

	@Column(name = "destination_exclude_flag")
	protected boolean destinationExcludeFlag;

	@Column(name = "action")
	protected String action;

	@Column(name = "managed_by")
	protected String managedBy;

	@Column(name = "tag")
	protected String tag;

	/**
	 * optional=false means a rule cannot be persisted without a section;
	 * CompactedFirewallSection.fixReference and fixLabelAndReference set this for every rule in a
	 * section's list.
	 */
	@ManyToOne(optional = false)
	@JoinColumn(name = "compact_sectionid", referencedColumnName = "id")
	protected CompactedFirewallSection section;

	@Column(name = "rule_type")
	protected String ruleType;

	/**
	 * Object infos of this rule, persisted as a single byte array.
	 */
	@Column(name = "object_infos")
	protected byte[] objectInfos;

	@Column(name = "si_ruleids")
	private byte[] siRuleIds;

	@Column(name = "si_virtual_server")
	private String siVirtualServer;

	/**
	 * persistenceTimeout and dscpMarking both default to 0 and stateless to false until a setter
	 * changes them.
	 */
	@Column(name = "persistence_timeout")
	protected int persistenceTimeout = 0;

	@Column(name = "dlb_algorithm_type")
	protected String dlbAlgorithmType;

	@Column(name = "dscp_marking")
	protected int dscpMarking = 0;

	@Column(name = "stateless")
	protected boolean stateless = false;

	public CompactedFirewallSection getSection() {
		return section;
	}

	public void setSection(CompactedFirewallSection section) {
		this.section = section;
	}

	public String getRuleType() {
		return ruleType;
	}

	public void setRuleType(String ruleType) {
		this.ruleType = ruleType;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getRuleId() {
		return ruleId;
	}

	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public boolean isLogged() {
		return logged;
	}

	public void setLogged(boolean logged) {
		this.logged = logged;
	}

	public String getPrecedence() {
		return precedence;
	}

	public void setPrecedence(String precedence) {
		this.precedence = precedence;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public long getOldruleId() {
		return oldruleId;
	}

	public void setOldruleId(long oldruleId) {
		this.oldruleId = oldruleId;
	}

	public boolean isSourceExcludeFlag() {
		return sourceExcludeFlag;
	}

	public void setSourceExcludeFlag(boolean sourceExcludeFlag) {
		this.sourceExcludeFlag = sourceExcludeFlag;
	}

	public boolean isDestinationExcludeFlag() {
		return destinationExcludeFlag;
	}

	public void setDestinationExcludeFlag(boolean destinationExcludeFlag) {
		this.destinationExcludeFlag = destinationExcludeFlag;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getManagedBy() {
		return managedBy;
	}

	public void setManagedBy(String managedBy) {
		this.managedBy = managedBy;
	}

	public byte[] getSiRuleIds() {
		return siRuleIds;
	}

	public void setSiRuleIds(byte[] siRuleids) {
		this.siRuleIds = siRuleids;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public String getPacketType() {
		return packetType;
	}

	public void setPacketType(String packetType) {
		this.packetType = packetType;
	}

	public String getSiVirtualServer() {
		return siVirtualServer;
	}

	public void setSiVirtualServer(String siVirtualServer) {
		this.siVirtualServer = siVirtualServer;
	}

	public boolean isGlobal() {
		// True only for an exact, case-sensitive match with "universalroot-0"; a null managedBy
		// gives false rather than an exception.
		return "universalroot-0".equals(managedBy);
	}

	public byte[] getObjectInfos() {
		return objectInfos;
	}

	public void setObjectInfos(byte[] objectInfos) {
		this.objectInfos = objectInfos;
	}

	public int getPersistenceTimeout() {
		return persistenceTimeout;
	}

	public void setPersistenceTimeout(int persistenceTimeout) {
		this.persistenceTimeout = persistenceTimeout;
	}

	public String getDlbAlgorithmType() {
		return dlbAlgorithmType;
	}

	public void setDlbAlgorithmType(String dlbAlgorithmType) {
		this.dlbAlgorithmType = dlbAlgorithmType;
	}

	public int getDscpMarking() {
		return dscpMarking;
	}

	public void setDscpMarking(int dscpMarking) {
		this.dscpMarking = dscpMarking;
	}

	public boolean isStateless() {
		return stateless;
	}

	public void setStateless(boolean stateless) {
		this.stateless = stateless;
	}

	/**
	 * Set the label of Firewall Compacted Rule with the given label, also update the
	 * compaction id.
	 */
	public void fixLabel(String label) {
		// The label is assigned first because the id on the next line is derived from the new
		// label together with ruleId.
		this.label = label;
		this.id = DraftUtils.generateCompactionId(this.label, this.ruleId);
	}

	@Override
	public Object clone() {
		CompactedFirewallRule o = null;
		try {
			// Object.clone copies every field, including id, ruleId, label, position, status and
			// section, which the setter calls below do not touch.
			o = (CompactedFirewallRule) super.clone();
		} catch (CloneNotSupportedException exc) {
			// Cannot normally happen because the class implements Cloneable; it is wrapped so that
			// clone declares no checked exception.
			throw new IllegalStateException("Clone exception in CompactedFirewallRule", exc);
		}

		// These calls assign the same values super.clone already copied, so the copy stays
		// shallow: objectInfos and siRuleIds refer to the same arrays as the original.
		o.setDisabled(this.disabled);
		o.setRuleName(this.ruleName);
		o.setOldruleId(this.oldruleId);
		o.setDirection(this.direction);
		o.setPacketType(this.packetType);
		o.setSourceExcludeFlag(this.sourceExcludeFlag);
		o.setDestinationExcludeFlag(this.destinationExcludeFlag);
		o.setAction(this.action);
		o.setManagedBy(this.managedBy);
		o.setTag(this.tag);
		o.setRuleType(this.ruleType);
		o.setObjectInfos(this.objectInfos);
		o.setSiRuleIds(this.siRuleIds);
		o.setSiVirtualServer(this.siVirtualServer);
		o.setPersistenceTimeout(this.persistenceTimeout);
		o.setDlbAlgorithmType(this.dlbAlgorithmType);
		o.setDscpMarking(getDscpMarking());
		o.setStateless(isStateless());
		return o;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null id hashes as 0, so such a rule yields 31 * 1 + 0 = 31.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so an instance of a subclass never equals a plain rule even with the
		// same id.
		if (getClass() != obj.getClass())
			return false;
		CompactedFirewallRule other = (CompactedFirewallRule) obj;
		// Two rules whose ids are both null compare equal.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
}
