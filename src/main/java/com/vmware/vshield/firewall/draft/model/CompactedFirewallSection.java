/*
 * Abstract JPA root for compacted draft firewall sections; every subclass is stored in one table,
 * firewall_draft_compact_section, told apart by the type discriminator column. A section owns its
 * rules with cascade ALL and orphan removal, loading them eagerly by subselect in descending
 * position order, while each rule keeps the foreign-key back-link in its section field, which
 * fixReference or fixLabelAndReference must set before persisting. Identity rests on the string
 * id, which fixLabelAndReference derives from label and sectionId while relabelling every rule.
 * clone copies scalar fields and clones each rule, but those cloned rules still point at the
 * original section until fixReference runs on the copy.
 */
package com.vmware.vshield.firewall.draft.model;

import com.vmware.vshield.firewall.draft.util.DraftUtils;
import com.vmware.vshield.firewall.model.FirewallSection;
import com.vmware.vshield.firewall.model.Type;
import com.vmware.vshield.firewall.util.FirewallUtils;
import com.vmware.vshield.vsm.model.Identifiable;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.OrderColumn;
import javax.persistence.Table;
import javax.persistence.Version;

import org.hibernate.annotations.DiscriminatorOptions;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity(name = "CompactedFirewallSection")
@Table(name = "firewall_draft_compact_section")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name = "type", discriminatorType = DiscriminatorType.STRING)
@DiscriminatorOptions(force = true)
public abstract class CompactedFirewallSection implements Serializable, Identifiable, Cloneable {

	private static final long serialVersionUID = 1L;

	@Id
	private String id;

	@Column(name = "section_id")
	private Long sectionId;

	@Column(name = "label")
	private String label;

	/**
	 * mappedBy makes the rule's section field the owner of the link; with orphanRemoval, a rule
	 * dropped from this list is deleted on flush, and with cascade ALL, a newly added rule is
	 * persisted with the section.
	 */
	@OneToMany(mappedBy = "section", cascade = CascadeType.ALL, fetch = FetchType.EAGER, orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	@OrderBy("position DESC")
	List<CompactedFirewallRule> rules = new ArrayList<CompactedFirewallRule>();

	@Column(name = "name")
	private String name;

	@Column(name = "description")
	private String description;

	@Column(name = "timestamp")
	private long timestamp;

	/**
	 * Optimistic-lock counter: the persistence provider increments it on each update and rejects
	 * an update made from a stale revision.
	 */
	@Version
	@Column(name = "revision")
	private long revision;

	@Column(name = "contextid")
	private String contextId;

	@Column(name = "generation_number")
	private Long generationNumber;

	@Column(name = "managed_by")
	private String managedBy;

	@Column(name = "global_id")
	private String globalId;

	/**
	 * Raw byte array that clone shares with the copy rather than duplicating.
	 */
	@Column(name = "section_position")
	private byte[] sectionPosition;

	/**
	 * Read-only mirror of the discriminator column; insertable and updatable are false, so only
	 * the subclass's discriminator value writes it, and getType reports the same kind as an enum.
	 */
	@Column(name = "type", insertable = false, updatable = false)
	private String type;

	/**
	 * Boxed Integer, so it may be null when never set.
	 */
	@OrderColumn
	@Column(name = "position")
	private Integer position;

	@Column(name = "tcp_strict")
	private boolean tcpStrict;

	@Column(name = "stateless")
	private boolean stateless;

	@Column(name = "use_sid")
	private boolean useSid;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getSectionId() {
		return sectionId;
	}

	public void setSectionId(Long sectionId) {
		this.sectionId = sectionId;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setRevision(long revision) {
		this.revision = revision;

	}

	public byte[] getSectionPosition() {
		return sectionPosition;
	}

	public void setSectionPosition(byte[] sectionPosition) {
		this.sectionPosition = sectionPosition;
	}

	public String getGlobalId() {
		return globalId;
	}

	public void setGlobalId(String globalId) {
		this.globalId = globalId;
	}

	public String getContextId() {
		return contextId;
	}

	public void setContextId(String contextId) {
		this.contextId = contextId;
	}

	public Integer getPosition() {
		return position;
	}

	public void setPosition(Integer position) {
		this.position = position;
	}

	public List<CompactedFirewallRule> getRules() {
		return this.rules;
	}

	public void setRules(List<CompactedFirewallRule> rules) {
		this.rules = rules;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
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

	public Long getGenerationNumber() {
		return generationNumber;
	}

	public void setGenerationNumber(Long generationNumber) {
		this.generationNumber = generationNumber;
	}

	public String getManagedBy() {
		return managedBy;
	}

	public void setManagedBy(String managedBy) {
		this.managedBy = managedBy;
	}

	/**
	 * Add a Firewall Compacted Rule to this Section.
	 * 
	 * @param rule
	 *            new Firewall Compacted Rule to add to this Section
	 */
	public void addRule(CompactedFirewallRule rule) {
		// Only appends; the rule's section is not set here, so fixReference or setSection must run
		// before the rule is persisted.
		this.rules.add(rule);
	}

	/**
	 * Delete the given Firewall Compacted Rule from this Section.
	 * 
	 * @param rule
	 *            Firewall Compacted Rule to delete from this Section
	 */
	public void deleteRule(CompactedFirewallRule rule) {
		// List.remove uses CompactedFirewallRule.equals, so it drops the first rule with the same
		// id, which need not be the same instance.
		this.rules.remove(rule);
	}

	/**
	 * Replace the existing Firewall Compacted Rule with the given new Firewall
	 * Compacted Rule.
	 * 
	 * @param rule
	 *            new Firewall Compacted Rule
	 */
	public void replaceRule(CompactedFirewallRule rule) {
		// indexOf matches by id; for example, with rules [A(id x), B(id y)], replaceRule(B2 with
		// id y) finds index 1 and gives [A, B2]. When no rule has that id, nothing is added.
		final int index = this.rules.indexOf(rule);
		if (index >= 0) {
			this.rules.set(index, rule);
		}
	}

	public boolean isGlobal() {
		// Same exact, case-sensitive match on "universalroot-0" as CompactedFirewallRule.isGlobal;
		// null gives false.
		return "universalroot-0".equals(this.managedBy);
	}

	@Override
	public Identifier getIdentifier() {
		// The identifier uses the object type of FirewallSection, not of this class, together with
		// the id passed through FirewallUtils.toString.
		return Identifier.getInstance(FirewallUtils.toString(this.id), ObjectType.getType(FirewallSection.class));
	}

	public long getRevision() {
		return this.revision;
	}

	public abstract Type getType();

	public abstract CompactedFirewallConfiguration getConfig();

	public boolean isTcpStrict() {
		return tcpStrict;
	}

	public void setTcpStrict(boolean tcpStrict) {
		this.tcpStrict = tcpStrict;
	}

	public boolean isStateless() {
		return stateless;
	}

	public void setStateless(boolean stateless) {
		this.stateless = stateless;
	}

	public boolean isUseSid() {
		return useSid;
	}

	public void setUseSid(boolean useSid) {
		this.useSid = useSid;
	}

	public abstract void setConfig(CompactedFirewallConfiguration config);

	public void fixReference() {
		// A null rules list is skipped; otherwise each rule's back-link is pointed at this
		// instance, as the mandatory section link requires.
		if (rules != null) {
			for (CompactedFirewallRule rule : getRules()) {
				rule.setSection(this);
			}
		}
	}

	public void fixLabelAndReference(String label) {
		// The label must be set before the id, which is computed from the new label and sectionId;
		// each rule then gets the same label, a fresh id and its back-link.
		this.label = label;
		this.id = DraftUtils.generateCompactionId(this.label, this.sectionId);
		if (rules != null) {
			for (CompactedFirewallRule rule : getRules()) {
				rule.fixLabel(label);
				rule.setSection(this);
			}
		}
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		CompactedFirewallSection o = null;
		// Object.clone already copies every field, including id, config and the rules list
		// reference; the setters below reassign the same values.
		o = (CompactedFirewallSection) super.clone();

		o.setSectionId(this.sectionId);
		o.setLabel(this.label);
		o.setName(this.name);
		o.setDescription(this.description);
		o.setTimestamp(this.timestamp);
		o.setRevision(this.revision);
		o.setContextId(this.contextId);
		o.setGenerationNumber(this.generationNumber);
		o.setManagedBy(this.managedBy);
		o.setGlobalId(this.globalId);
		o.setSectionPosition(this.sectionPosition);
		o.setPosition(this.position);
		o.setTcpStrict(isTcpStrict());
		o.setStateless(isStateless());
		o.setUseSid(isUseSid());
		// When rules is non-null, the copy gets a new list of cloned rules, so adding to or
		// removing from one list leaves the other unchanged. When rules is null, the copy keeps
		// that null.
		if (this.rules != null) {
			List<CompactedFirewallRule> clonedRules = new ArrayList<CompactedFirewallRule>();
			for (CompactedFirewallRule rule : getRules()) {
				CompactedFirewallRule clonedRule = (CompactedFirewallRule) rule.clone();
				clonedRules.add(clonedRule);
			}
			o.setRules(clonedRules);
		}

		return o;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null id yields 31, as in CompactedFirewallRule.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so sections of two different subclasses with the same id are not
		// equal.
		if (getClass() != obj.getClass())
			return false;
		CompactedFirewallSection other = (CompactedFirewallSection) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

}
