/*
 * Carries a stateful policy as an XStream bean written as statefulPolicy. The policy holds an
 * ordered list of rule sets, and each rule set holds its own rules.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

/**
 * The stateful rules of a service profile, in rule sets.
 */
@XStreamAlias("statefulPolicy")
public class StatefulPolicyDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;

    private long revision;

    private String name;

    private String description;

    /**
     * The list keeps the order the caller built, and nothing here sorts it by each rule set's
     * ruleSetOrder field.
     */
    private List<StatefulRuleSetDto> ruleSets;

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

    public List<StatefulRuleSetDto> getRuleSets() {
        return ruleSets;
    }

    /**
     * The setter stores the caller's list without copying it.
     */
    public void setRuleSets(List<StatefulRuleSetDto> ruleSets) {
        this.ruleSets = ruleSets;
    }
}
