/*
 * JPA entity recording each compaction as a label plus the time it ran, keyed by a
 * sequence-generated id. getLastCompactedLabel sorts by time, newest first, so its first row is
 * the latest compacted label. checkIfCompacted returns the label only if a history row has it.
 * closestCompactedLabel joins ConfigChange to list compacted labels whose change id is at or below
 * the first change of the given label, nearest first. getNextCompactionLabel lists labels whose
 * history id exceeds that of the given label, oldest first, and expects that label to have a
 * single history row.
 */
package com.vmware.vshield.firewall.draft.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity(name = "CompactionHistory")
@Table(name = "firewall_draft_compaction_history")
@NamedQueries({ 
		@NamedQuery(name = "getLastCompactedLabel", query = "select h.label from CompactionHistory h  order by timeOfCompaction desc"),
		@NamedQuery(name = "checkIfCompacted", query = "select h.label from CompactionHistory h where h.label = :label"),
		@NamedQuery(name = "closestCompactedLabel", query = "select co.label from CompactionHistory ch, ConfigChange co "
				+ " where co.label = ch.label and "
				+ " co.id <= (select min(co1.id) from ConfigChange co1 where co1.label = :label) "
				+ " order by co.id desc"),
		@NamedQuery(name = "getNextCompactionLabel", query = "select h.label from CompactionHistory h  where h.id > (select h1.id from CompactionHistory h1 where label = :label)  order by timeOfCompaction asc") })
public class CompactionHistory implements Serializable {

	private static final long serialVersionUID = 1L;

	// allocationSize 1 makes each new row take the next sequence value directly, so history ids
	// rise in insertion order, which getNextCompactionLabel relies on.
	@Id
	@Column(name = "id")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "compactionHistory_sequence_generator")
	@SequenceGenerator(name = "compactionHistory_sequence_generator", sequenceName = "firewall_draft_compaction_history_sequence", allocationSize = 1)
	private Long id;

	@Column(name = "label")
	private String label;

	@Column(name = "time_of_compaction")
	private Long timeOfCompaction;

	// No-argument constructor for the persistence provider; it leaves label and timeOfCompaction
	// null.
	public CompactionHistory() {

	}

	public CompactionHistory(String label) {
		this.label = label;
		// Stamps the current time in milliseconds since the epoch, which the named queries sort
		// by.
		this.timeOfCompaction = System.currentTimeMillis();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Long getTimeOfCompaction() {
		return timeOfCompaction;
	}

	public void setTimeOfCompaction(Long timeOfCompaction) {
		this.timeOfCompaction = timeOfCompaction;
	}

}
