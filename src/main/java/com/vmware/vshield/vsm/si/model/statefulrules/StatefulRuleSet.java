/*
 * Stores a named, ordered and switchable group of rules belonging to one StatefulPolicy. This side
 * owns the policy link through statefulPolicy, while each StatefulRule owns its own link back
 * through statefulRuleSet. The position among sibling sets is held in ruleSetOrder.
 */
package com.vmware.vshield.vsm.si.model.statefulrules;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * An ordered group of stateful rules of a service profile's policy. A disabled rule set is not
 * published to hosts.
 */
@Entity
@Table(name = "si_stateful_rule_set")
public class StatefulRuleSet {

    @Id
    @GeneratedValue
    private long id;

    @Version
    private long revision;

    private String name;

    private String description;

    /**
     * Nothing in this class sorts by this value. Callers that need the sets in order must compare
     * it themselves.
     */
    private long ruleSetOrder;

    /**
     * New objects start enabled, while loaded rows take the stored value.
     */
    private boolean enabled = true;

    // StatefulRule.statefulRuleSet owns the link; rules removed from the list are deleted.
    @OneToMany(mappedBy = "statefulRuleSet", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<StatefulRule> rules;

    /**
     * This is the side that writes the policy column, so a rule set with no policy set here is
     * stored unattached.
     */
    @ManyToOne
    private StatefulPolicy statefulPolicy;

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

    public long getRuleSetOrder() {
        return ruleSetOrder;
    }

    public void setRuleSetOrder(long ruleSetOrder) {
        this.ruleSetOrder = ruleSetOrder;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * No order column or order-by is declared, so the order of the rules as loaded is up to the
     * provider.
     */
    public List<StatefulRule> getRules() {
        return rules;
    }

    /**
     * Does not set statefulRuleSet on the given rules. The caller must set it on each rule for its
     * link to be saved.
     */
    public void setRules(List<StatefulRule> rules) {
        this.rules = rules;
    }

    public StatefulPolicy getStatefulPolicy() {
        return statefulPolicy;
    }

    public void setStatefulPolicy(StatefulPolicy statefulPolicy) {
        this.statefulPolicy = statefulPolicy;
    }
}
