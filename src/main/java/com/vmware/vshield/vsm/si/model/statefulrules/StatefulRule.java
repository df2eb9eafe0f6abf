/*
 * Persists one stateful rule in si_stateful_rule: order, name, direction, action, flags, a
 * packet-type string and an owned qualifier. Each rule belongs to exactly one StatefulRuleSet. The
 * named queries map a container id back to the MAC entities, rule sets or service profiles whose
 * rules reference it through a qualifier's source or destination containerIds. Other named queries
 * count rules and load a rule set's rules in order.
 */
package com.vmware.vshield.vsm.si.model.statefulrules;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Version;

/**
 * The ServiceProfile queries join profile to policy rule sets to rules and test only one side
 * each, so a container used as both source and destination needs both queries. A profile comes
 * back once per matching rule, and the ForRulesEnabled variants add rule.enabled = true.
 * selectRulesByOrder fetch-joins services, qualifier, TCP options and addresses in one query, and
 * uses DISTINCT because each fetched collection element would otherwise repeat the rule. It sorts
 * by ruleOrder descending, breaking ties by id descending; for example, two rules with order 5
 * come back as id 9, then id 4.
 */
@Entity
@Table(name = StatefulRule.TABLE_NAME)
@NamedQueries({
// Both MAC queries match :contId against the containerIds element collection. findMacRuleSetIds
// returns a rule set id once per matching rule, so the same id can appear more than once.
@NamedQuery(name = "findMacContainers",
        query = "select mac.id from StatefulMac mac where :contId in elements (mac.containerIds)"),
@NamedQuery(
        name = "findMacRuleSetIds",
        query = "select rule.statefulRuleSet.id from StatefulRule rule where " +
                ":contId in elements (rule.qualifier.destinationMac.containerIds) OR " +
                ":contId in elements (rule.qualifier.sourceMac.containerIds)"),
@NamedQuery(
        name = "findProfilesForMacContainersBySrc",
        query = "select sp from ServiceProfile sp inner join sp.statefulPolicy.ruleSets ruleset "
                + "inner join ruleset.rules rule " + "where "
                + ":contId in elements (rule.qualifier.sourceMac.containerIds)"),
@NamedQuery(
        name = "findProfilesForMacContainersByDest",
        query = "select sp from ServiceProfile sp inner join sp.statefulPolicy.ruleSets ruleset "
                + "inner join ruleset.rules rule " + "where "
                + ":contId in elements (rule.qualifier.destinationMac.containerIds)"),
@NamedQuery(
        name = "findProfilesForIpContainersBySrc",
        query = "select sp from ServiceProfile sp inner join sp.statefulPolicy.ruleSets ruleset "
                + "inner join ruleset.rules rule " + "where "
                + ":contId in elements (rule.qualifier.sourceAddress.containerIds)"),
@NamedQuery(
        name = "findProfilesForIpContainersByDest",
        query = "select sp from ServiceProfile sp inner join sp.statefulPolicy.ruleSets ruleset "
                + "inner join ruleset.rules rule " + "where "
                + ":contId in elements (rule.qualifier.destinationAddress.containerIds)"),
@NamedQuery(
        name = "findProfilesForIpContainersBySrcForRulesEnabled",
        query = "select sp from ServiceProfile sp inner join sp.statefulPolicy.ruleSets ruleset "
                        + "inner join ruleset.rules rule "
                        + "where :contId in elements (rule.qualifier.sourceAddress.containerIds) and"
                        + " rule.enabled = true"
                ),
@NamedQuery(
        name = "findProfilesForIpContainersByDestForRulesEnabled",
        query = "select sp from ServiceProfile sp inner join sp.statefulPolicy.ruleSets ruleset "
                + "inner join ruleset.rules rule where :contId in elements "
                + "(rule.qualifier.destinationAddress.containerIds) and rule.enabled = true"
        ),
@NamedQuery(name = "selectSIRulesCount",
            query = "select count(rule.id) from StatefulRule rule"),
@NamedQuery(name = "selectRulesByOrder",
            query = "select DISTINCT rule from StatefulRule rule left join fetch rule.ruleServices rs " +
                    "left join fetch rule.qualifier q " +
                    "left join fetch q.tcpOptions " +
                    "left join fetch q.destinationAddress " +
                    "left join fetch q.sourceAddress " +
                    "where rule.statefulRuleSet.id = :id  order by rule.ruleOrder desc, rule.id desc ")})
public class StatefulRule {
    // Single source for the table name used by @Table above.
    public static final String TABLE_NAME = "si_stateful_rule";

    @Id
    @GeneratedValue
    private long id;

    // This is the optimistic-lock version: JPA raises it on each update and rejects a write made
    // from a stale copy.
    @Version
    private long revision;

    private String name;
    private String description;
    // The sort key for selectRulesByOrder, with higher values first; nothing here keeps it unique.
    private long ruleOrder;

    // New rules start enabled and with keep-state on; only enabled rules match the ForRulesEnabled
    // queries.
    private boolean enabled = true;
    private boolean keepStateEnabled = true;
    // Defaults to OUT, while action has no default and stays null until set. Neither enum field
    // declares @Enumerated, so JPA stores ordinals, and reordering the constants would change the
    // meaning of saved rules.
    private StatefulDirectionType direction = StatefulDirectionType.OUT;
    private StatefulActionType action;
    private String protocolName;
    private int algFlags;
    private boolean copy;
    private boolean log;
    private String tag;
    // A Long rather than a long, so the column holds null until a generation number is set.
    @Column(name = "desired_generation_number")
    private Long desiredGenerationNumber;

    // Stored as free text in the packettype column rather than as the PacketType enum, so any
    // string is kept as given; PacketType.getPacketType maps unknown text to ANY.
    @Column(name = "packettype")
    private String packetType;

    // The rule owns its qualifier: saving or deleting the rule does the same to the qualifier.
    // With orphanRemoval, a qualifier replaced through setQualifier is deleted at flush. The named
    // queries reach subtype fields such as destinationMac through this link.
    @OneToOne(cascade = CascadeType.ALL, orphanRemoval=true)
    private StatefulQualifier qualifier;
    
    // optional=false marks the rule set as required, so each rule must have one before it is
    // persisted.
    @ManyToOne(optional = false)
    private StatefulRuleSet statefulRuleSet;
    
    // StatefulRuleService.statefulRule owns this link, so each service must point back at this
    // rule to be saved. Cascade then saves each service with the rule, and orphanRemoval deletes
    // any service dropped from the set. The set is loaded eagerly.
    @OneToMany(mappedBy = "statefulRule", orphanRemoval = true, cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    private Set<StatefulRuleService> ruleServices;

    /**
     * @return the ruleServices
     */
    public Set<StatefulRuleService> getRuleServices() {
        return ruleServices;
    }

    /**
     * @param ruleServices the ruleServices to set
     */
    public void setRuleServices(Set<StatefulRuleService> ruleServices) {
        this.ruleServices = ruleServices;
    }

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

    public long getRuleOrder() {
        return ruleOrder;
    }

    public void setRuleOrder(long ruleOrder) {
        this.ruleOrder = ruleOrder;
    }

    public StatefulDirectionType getDirection() {
        return direction;
    }

    public void setDirection(StatefulDirectionType direction) {
        this.direction = direction;
    }

    public StatefulActionType getAction() {
        return action;
    }

    public void setAction(StatefulActionType action) {
        this.action = action;
    }

    public String getProtocolName() {
        return protocolName;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    public int getAlgFlags() {
        return algFlags;
    }

    public void setAlgFlags(int algFlags) {
        this.algFlags = algFlags;
    }

    public boolean isCopy() {
        return copy;
    }

    public void setCopy(boolean copy) {
        this.copy = copy;
    }

    public boolean isLog() {
        return log;
    }

    public void setLog(boolean log) {
        this.log = log;
    }

    public StatefulQualifier getQualifier() {
        return qualifier;
    }

    public void setQualifier(StatefulQualifier qualifier) {
        this.qualifier = qualifier;
    }

    public StatefulRuleSet getStatefulRuleSet() {
        return statefulRuleSet;
    }

    public void setStatefulRuleSet(StatefulRuleSet statefulRuleSet) {
        this.statefulRuleSet = statefulRuleSet;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isKeepStateEnabled() {
        return keepStateEnabled;
    }

    public void setKeepStateEnabled(boolean keepStateEnabled) {
        this.keepStateEnabled = keepStateEnabled;
    }

    /**
     * @return the tag
     */
    public String getTag() {
        return tag;
    }

    /**
     * @param tag the tag to set
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * @return the packetType
     */
    public String getPacketType() {
        return packetType;
    }

    /**
     * @param packetType the packetType to set
     */
    public void setPacketType(String packetType) {
        this.packetType = packetType;
    }

    /**
     * @return the desiredGenerationNumber
     */
    public Long getDesiredGenerationNumber() {
        return desiredGenerationNumber;
    }

    /**
     * @param desiredGenerationNumber the desiredGenerationNumber to set
     */
    public void setDesiredGenerationNumber(Long desiredGenerationNumber) {
        this.desiredGenerationNumber = desiredGenerationNumber;
    }
}
