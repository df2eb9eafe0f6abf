/*
 * Stores a named policy and its rule sets. The link lives on StatefulRuleSet.statefulPolicy, so
 * each rule set must point back to this policy before its link is saved. The sets are loaded
 * eagerly with the policy.
 */
package com.vmware.vshield.vsm.si.model.statefulrules;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * The stateful rules of one service profile, grouped in rule sets.
 */
@Entity
@Table(name = "si_stateful_policy")
public class StatefulPolicy {

    @Id
    @GeneratedValue
    private long id;

    /**
     * JPA raises this on each update and refuses a write made from a stale copy.
     */
    @Version
    private long revision;

    private String name;

    private String description;

    // StatefulRuleSet.statefulPolicy owns the link; rule sets removed from the set are deleted.
    @OneToMany(mappedBy = "statefulPolicy", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
    private Set<StatefulRuleSet> ruleSets;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getRevision() {
        return revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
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

    public Set<StatefulRuleSet> getRuleSets() {
        return ruleSets;
    }

    /**
     * Replaces the collection but leaves each rule set's statefulPolicy untouched, so the caller
     * must set that back-reference.
     */
    public void setRuleSets(Set<StatefulRuleSet> ruleSets) {
        this.ruleSets = ruleSets;
    }
}
