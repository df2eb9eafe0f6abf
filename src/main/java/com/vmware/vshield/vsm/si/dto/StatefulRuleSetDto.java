/*
 * Carries one rule set of a stateful policy as an XStream bean written as statefulRuleSet. It
 * holds its rules in a list beside an order value and an enabled flag.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

/**
 * A rule set of a stateful policy.
 */
@XStreamAlias("statefulRuleSet")
public class StatefulRuleSetDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;

    private long revision;

    private String name;

    private String description;

    /**
     * The order value is a primitive long that defaults to 0. Nothing here keeps it unique or
     * consistent with the rule set's position in the policy list.
     */
    private long ruleSetOrder;

    /**
     * Because enabled is a primitive boolean, a rule set built without calling setEnabled(true) is
     * disabled.
     */
    private boolean enabled;

    private List<StatefulRuleDto> rules;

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

    public List<StatefulRuleDto> getRules() {
        return rules;
    }

    public void setRules(List<StatefulRuleDto> rules) {
        this.rules = rules;
    }
}
