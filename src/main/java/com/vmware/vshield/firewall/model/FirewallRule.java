/*
 * Maps one row of the firewall_rule table to a JPA entity named FirewallRuleTrinity. It holds the
 * rule's scalar settings and child sets of source, destination, service, applied-to and SI-profile
 * entries, each linked back through the child's own rule field. The named queries select, count
 * and clear rule data by id, section, type and child values, mostly ordered by section position,
 * section id and rule position. The apply_all column is never set directly: JPA reads it through
 * isApplyAll, which derives it from the applied-to values, and several queries filter on that
 * stored column. The value-list getters flatten child sets into plain string sets, and the
 * interface overrides expose the same children through IntegratedFirewallRule.
 */
package com.vmware.vshield.firewall.model;

import com.vmware.vshield.firewall.dto.FirewallRuleDto;
import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.vsm.firewall.IntegratedFirewallRule;
import com.vmware.vshield.vsm.firewall.IntegratedFirewallRuleObjectInfo;
import com.vmware.vshield.vsm.firewall.IntegratedFirewallService;
import com.vmware.vshield.vsm.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.CascadeType;
import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OrderColumn;
import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Most rule-list queries sort descending by section position, section id and rule position, so the
 * last rule of the last section comes first; selectRulesById sorts ascending. The source and
 * destination id queries compare trimmed values and also match rules whose set is empty.
 * updatePrecedence nulls precedence on rules outside sections at position 1. In
 * getDefaultRulesFromSession, services are matched against appIdList only when ignoreAppIds is 0.
 * The two applyAll fetch queries join-fetch every child set, which repeats each rule row per child
 * combination; passDistinctThrough false keeps DISTINCT out of the SQL and removes the repeats in
 * memory.
 */
@NamedQueries(value = { @NamedQuery(name = "selectSectionIdByPrecedence", query = "select r.sectionId from FirewallRuleTrinity r where r.precedence = :precedence"),
        @NamedQuery(name = "selectRulesById", query = "select r from FirewallRuleTrinity r where (r.id in (:ruleIdList)) order by r.section.position asc ,r.section.id asc, r.position asc"),
        @NamedQuery(name = "selectMaxRuleId", query = "select max(r.id) from FirewallRuleTrinity r"),
        @NamedQuery(name = "updatePrecedence", query = "update FirewallRuleTrinity r set r.precedence = null " + " where " + "r.section.id not in ( "
                + "select s.id from FirewallSectionTrinity s where s.position = 1)"),
        @NamedQuery(name = "getRulePrecedence", query = "select r.precedence from FirewallRuleTrinity r where r.id = :id"),
        @NamedQuery(name = "selectRulesByIdApplyAll", query = "select r from FirewallRuleTrinity r where (r.id in (:ruleIdList) or r.applyAll = true) and r.ruleType = :type order by r.section.position desc ,r.section.id desc, r.position desc"),
        @NamedQuery(name = "selectRulesByClusterIdAll", query = "select r from FirewallRuleTrinity r left join fetch r.sources sources left join fetch r.destinations destinations left join r.services services "
                + "left join fetch r.appliedToList a" + " where (r.applyAll = true or a.clusterListAsString like :clusterId) and r.ruleType = :type "
                + "order by r.section.position desc, r.section.id desc, r.position desc"),
        @NamedQuery(name = "selectRulesByAppliedToValues", query = "select r from FirewallRuleTrinity r where r.id in (select a.rule.id from r.appliedToList a where a.value in (:values)) "
                + "order by r.section.position desc, r.section.id desc, r.position desc"),
        @NamedQuery(name = "selectRulesByAppliedToTypes", query = "select r from FirewallRuleTrinity r where r.id in (select a.rule.id from r.appliedToList a where a.type in (:types)) "
                + "order by r.section.position desc, r.section.id desc, r.position desc"),
        @NamedQuery(name = "selectRulesBySectionId", query = "select r from FirewallRuleTrinity r where (r.section.id = :sectionId) order by r.position desc"),
        @NamedQuery(name = "selectRuleIdsBySources", query = "select r.id from FirewallRuleTrinity r left join r.sources sources where (trim(sources.value) in (:sourceList) or r.sources is empty) and r.ruleType = :type"),
        @NamedQuery(name = "selectRuleIdsBySourcesAndSection", query = "select r.id from FirewallRuleTrinity r left join r.sources sources where (r.section.id = :sectionId) and (trim(sources.value) in (:sourceList) or r.sources is empty) and r.ruleType = :type"),
        @NamedQuery(name = "selectRuleIdsByDestinations", query = "select r.id from FirewallRuleTrinity r left join r.destinations destinations where (trim(destinations.value) in (:destinationList) or r.destinations is empty) and r.ruleType = :type"),
        @NamedQuery(name = "selectRuleIdsByDestinationsAndSection", query = "select r.id from FirewallRuleTrinity r left join r.destinations destinations where (r.section.id = :sectionId) and (trim(destinations.value) in (:destinationList) or r.destinations is empty) and r.ruleType = :type"),
        @NamedQuery(name = "selectRuleIdsByType", query = "select r.id from FirewallRuleTrinity r where r.ruleType = :type"),
        @NamedQuery(name = "selectRuleIdsByTypeAndSection", query = "select r.id from FirewallRuleTrinity r where r.ruleType = :type and (r.section.id = :sectionId)"),
        @NamedQuery(name = "selectRuleByNetxRuleId", query = "select r from FirewallRuleTrinity r where :netxRuleId in elements(r.siRuleIds)"),
        @NamedQuery(name = "selectRulesApplyAllEnablePosition", query = "select distinct r from FirewallRuleTrinity r left join fetch r.sources sources left join fetch r.destinations destinations left join fetch r.services services "
                + "left join fetch r.appliedToList a" + " where r.applyAll = true and r.ruleType = :type and r.disabled=false "
                + "order by r.section.sectionPosition.position desc ,r.section.id desc, r.position desc",
                hints = @QueryHint(name = "hibernate.query.passDistinctThrough", value = "false")),
        @NamedQuery(name = "selectRulesApplyAll", query = "select distinct r from FirewallRuleTrinity r left join fetch r.sources sources left join fetch r.destinations destinations left join fetch r.services services "
                + "left join fetch r.appliedToList a" + " where  r.applyAll = true and r.ruleType = :type and r.disabled=false "
                + "order by r.section.position desc ,r.section.id desc, r.position desc",
                hints = @QueryHint(name = "hibernate.query.passDistinctThrough", value = "false")),
        @NamedQuery(name = "selectAllRuleCount", query = "select count(r.id) from FirewallRuleTrinity r"),
        @NamedQuery(name = "selectRuleCountByGlobalId", query = "select count(r.id) from FirewallRuleTrinity r where r.section in (select s from FirewallSectionTrinity s where s.globalId = :globalId)"),
        @NamedQuery(name = "selectRuleCountByLocalId", query = "select count(r.id) from FirewallRuleTrinity r where r.section in (select s from FirewallSectionTrinity s where s.id = :id)"),
        @NamedQuery(name = "selectRulesByGlobalId", query = "select r from FirewallRuleTrinity r where (r.section.globalId = :globalId) order by r.position desc"),
        @NamedQuery(name = "getRuleCountForSidSgRules", query = "select count(s) from SourceObjectInfo s where s.rule.id in (select r.id from FirewallRuleTrinity r where r.sectionId in (select t.id from FirewallSectionTrinity t where t.useSid = :useSid)) and s.value = :sourceid"),
        @NamedQuery(name = "getDefaultRulesFromSession", query = "select r.id from FirewallRuleTrinity r left join r.sources sources left join r.destinations destinations left join r.services se where "
                + "r.id in (select distinct t.ruleId from AppVisibilityProcessedFlow t where t.sessionId = :sessionId) " + "and r.sources is empty and r.destinations is empty "
                + "and (r.services is empty or (:ignoreAppIds = 0 and se.value in (:appIdList)))"),
        @NamedQuery(name = "selectRuleCountForServices", query = "select count(r.id) from FirewallRuleTrinity r left join r.services service where service.value in (:serviceIdList)"),
        @NamedQuery(name = "selectUniversalRulesCount", query = "select count(r.id) from FirewallRuleTrinity r inner join FirewallSectionTrinity s on s.id = r.sectionId where s.globalId is not null")
})
@Entity(name = "FirewallRuleTrinity")
@Table(name = "firewall_rule")
public class FirewallRule implements Serializable, IntegratedFirewallRule, Cloneable {

    private static final long serialVersionUID = 1L;

    // There is no generation strategy, so the caller assigns the id before persist;
    // selectMaxRuleId reads the highest id in use.
    @Id
    @Column(name = "id")
    private Long id;

    @Column(name = "logged", nullable = false)
    private boolean logged;

    // This is a nullable string key. selectSectionIdByPrecedence maps it back to a section id, and
    // getRulePrecedence reads it by rule id.
    @Column(name = "precedence")
    private String precedence;

    @Column(name = "notes")
    private String notes;

    // Gives the order of the rule inside its section; the queries use it as the last sort key,
    // after section position and section id.
    @OrderColumn
    @Column(name = "position", nullable = false)
    private int position;

    // Every new instance starts with the string form of Status.PUBLISHED, including one built by
    // the no-arg constructor or by clone; on load, JPA overwrites it from the column.
    @Column(name = "status")
    private String status = Status.PUBLISHED.toString();

    @Column(name = "disabled", nullable = false)
    private boolean disabled;

    @Column(name = "name")
    private String ruleName;

    @Column(name = "displayruleid")
    private long oldruleId;

    // Holds the toString form of a FirewallRuleDirection, such as "inout". Both argument
    // constructors set INOUT, while the no-arg constructor leaves it null until it is loaded or
    // set.
    @Column(name = "direction")
    private String direction;

    // Holds the string form of PacketType.ANY after either argument constructor; it is null after
    // the no-arg constructor.
    @Column(name = "packettype")
    private String packetType;

    @Column(name = "source_exclude_flag")
    protected boolean sourceExcludeFlag;

    @Column(name = "destination_exclude_flag")
    protected boolean destinationExcludeFlag;

    @Column(name = "action", nullable = false)
    protected String action;
    
    @Column(name = "managed_by")
    protected String managedBy;

    @Column(name = "tag")
    protected String tag;
    
    @Column(name = "persistence_timeout")
    protected int persistenceTimeout = 0;
    
    @Column(name = "dlb_algorithm_type")
    protected String dlbAlgorithmType;
    
    @Column(name = "dscp_marking")
    protected int dscpMarking = 0;
    
    @Column(name = "stateless")
    protected boolean stateless;

    // Owning side of the sectionid foreign key; optional = false means every persisted rule needs
    // a section.
    @ManyToOne(optional = false)
    @JoinColumn(name = "sectionid", referencedColumnName = "id")
    protected FirewallSection section;

    // Read-only mirror of the same sectionid column. Because insertable and updatable are false,
    // setSectionId changes only the in-memory value, and the column is written from section's id.
    @Column(name = "sectionid", updatable = false, insertable = false)
    private Long sectionId;

    // Most rule queries compare this with :type, so rules of different types are selected and
    // counted separately.
    @Column(name = "rule_type", nullable = false)
    protected String ruleType;

    // mappedBy = "rule" puts the foreign key on SourceObjectInfo.rule. With cascade ALL and
    // orphanRemoval, children are saved with the rule, and an entry dropped from the set is
    // deleted; the other child sets below are mapped the same way.
    @OneToMany(mappedBy = "rule", orphanRemoval = true, cascade = CascadeType.ALL)
    protected Set<SourceObjectInfo> sources;

    @OneToMany(mappedBy = "rule", orphanRemoval = true, cascade = CascadeType.ALL)
    protected Set<DestinationObjectInfo> destinations;

    @OneToMany(mappedBy = "rule", orphanRemoval = true, cascade = CascadeType.ALL)
    protected Set<ServiceObjectInfo> services;

    // Property access makes JPA call this getter to fill apply_all on insert and update, and call
    // setApplyAll on load. It returns true when appliedToList is null or empty, or when any value
    // equals the string form of DFW_ONLY or ANY. For example, a rule whose only applied-to value
    // is a cluster id gives false, and adding an ANY entry turns it true. Each call to
    // getAppliedToValueList rebuilds the value set, so one check may build it twice.
    @Access(AccessType.PROPERTY)
    @Column(name = "apply_all")
    public boolean isApplyAll() {
        if (appliedToList == null || appliedToList.isEmpty() || getAppliedToValueList().contains(ObjectType.DFW_ONLY.toString())
                || getAppliedToValueList().contains(ObjectType.ANY.toString()))
            return true;
        return false;
    }

    // Derived from appliedToList; the stored value is never read back.
    public void setApplyAll(boolean applyAll) {

    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    // Starts as an empty set, which isApplyAll treats as apply-to-all; setAppliedToList and the
    // second constructor can replace it with null.
    @OneToMany(mappedBy = "rule", orphanRemoval = true, cascade = CascadeType.ALL)
    protected Set<AppliedToObjectInfo> appliedToList = new HashSet<AppliedToObjectInfo>();

    @OneToMany(mappedBy = "rule", orphanRemoval = true, cascade = CascadeType.ALL)
    protected Set<SiProfileObjectInfo> siProfiles;

    // Element collection stored in firewall_si_rule_set and keyed by firewall_rule.
    // selectRuleByNetxRuleId finds the rule whose list holds a given id. It is LAZY, so the
    // elements load on first access.
    @ElementCollection(fetch = FetchType.LAZY)
    @CollectionTable(name = "firewall_si_rule_set", joinColumns = @JoinColumn(name = "firewall_rule"))
    private List<Long> siRuleIds;

    @Column(name = "si_virtual_server")
    private String siVirtualServer;

    // Transient, so it is never written to or read from the database and is empty again when the
    // entity is reloaded.
    @Transient
    private FirewallRuleDto ruleDtoAuditLog;

    // A null or empty appliedToList is replaced by a single DFW_ONLY entry built with all three
    // string arguments set to the DFW_ONLY string, so isApplyAll returns true and apply_all is
    // stored as true. Direction and packet type default to INOUT and ANY. The sets passed in are
    // stored as references, not copied.
    public FirewallRule(boolean logged, String precedence, String notes, int position, boolean disabled, String ruleName, boolean sourceExcludeFlag,
            boolean destinationExcludeFlag, String action, FirewallSection section, String ruleType, Set<SourceObjectInfo> sources, Set<DestinationObjectInfo> destinations,
            Set<ServiceObjectInfo> services, Set<AppliedToObjectInfo> appliedToList, String managedBy) {
        super();
        this.logged = logged;
        this.precedence = precedence;
        this.notes = notes;
        this.position = position;
        this.disabled = disabled;
        this.ruleName = ruleName;
        this.sources = sources;
        this.sourceExcludeFlag = sourceExcludeFlag;
        this.destinations = destinations;
        this.destinationExcludeFlag = destinationExcludeFlag;
        this.action = action;
        this.section = section;
        this.ruleType = ruleType;
        this.services = services;
        if (appliedToList == null || appliedToList.isEmpty()) {
            AppliedToObjectInfo appliedToDfwOnly = new AppliedToObjectInfo(ObjectType.DFW_ONLY.toString(), ObjectType.DFW_ONLY.toString(), ObjectType.DFW_ONLY.toString(),
                    Boolean.valueOf(true));
            // mappedBy = "rule" makes the child's rule field own the join column; without this
            // back-link, the default entry would not be tied to this rule in the database.
            appliedToDfwOnly.setRule(this);
            this.appliedToList = new HashSet<AppliedToObjectInfo>();
            this.appliedToList.add(appliedToDfwOnly);
        } else {
            this.appliedToList = appliedToList;
        }

        this.managedBy = managedBy;

        this.direction = FirewallRuleDirection.INOUT.toString();
        this.packetType = PacketType.ANY.toString();

    }

    // Also takes siProfiles, and unlike the other constructor it stores appliedToList as given,
    // with no DFW_ONLY default. A null or empty set still makes isApplyAll return true, but no
    // applied-to row is written.
    public FirewallRule(boolean logged, String precedence, String notes, int position, boolean disabled, String ruleName, boolean sourceExcludeFlag,
            boolean destinationExcludeFlag, String action, FirewallSection section, String ruleType, Set<SourceObjectInfo> sources, Set<DestinationObjectInfo> destinations,
            Set<ServiceObjectInfo> services, Set<AppliedToObjectInfo> appliedToList, String managedBy, Set<SiProfileObjectInfo> siProfiles) {
        super();
        this.logged = logged;
        this.precedence = precedence;
        this.notes = notes;
        this.position = position;
        this.disabled = disabled;
        this.ruleName = ruleName;
        this.sources = sources;
        this.sourceExcludeFlag = sourceExcludeFlag;
        this.destinations = destinations;
        this.destinationExcludeFlag = destinationExcludeFlag;
        this.action = action;
        this.section = section;
        this.ruleType = ruleType;
        this.services = services;
        this.appliedToList = appliedToList;
        this.managedBy = managedBy;
        this.siProfiles = siProfiles;

        this.direction = FirewallRuleDirection.INOUT.toString();
        this.packetType = PacketType.ANY.toString();

    }

    /**
     * @return the section
     */
    public FirewallSection getSection() {
        return section;
    }

    /**
     * @param section
     *            the section to set
     */
    public void setSection(FirewallSection section) {
        this.section = section;
    }


    /**
     * @return the sectionId
     */
    public Long getSectionId() {
        return sectionId;
    }

    /**
     * @param sectionId
     *            the sectionId to set
     */
    public void setSectionId(Long sectionId) {
        this.sectionId = sectionId;
    }



    public Set<SourceObjectInfo> getSources() {
        return sources;
    }

    public void setSources(Set<SourceObjectInfo> sources) {
        this.sources = sources;
    }

    public Set<DestinationObjectInfo> getDestinations() {
        return destinations;
    }

    public void setDestinations(Set<DestinationObjectInfo> destinations) {
        this.destinations = destinations;
    }

    // Creates the set on first use. The child's rule is not set here; because the child owns the
    // join column, callers link it before the rule is flushed. The other add methods follow the
    // same pattern.
    public void addSource(SourceObjectInfo source) {
        if (this.sources == null) {
            this.sources = new HashSet<SourceObjectInfo>();
        }
        this.sources.add(source);
    }

    public void addDestination(DestinationObjectInfo destination) {
        if (this.destinations == null) {
            this.destinations = new HashSet<DestinationObjectInfo>();
        }
        this.destinations.add(destination);
    }

    // Adding an entry whose value is the DFW_ONLY or ANY string makes isApplyAll true, whatever
    // the other entries are.
    public void addAppliedTo(AppliedToObjectInfo appliedTo) {
        if (appliedToList == null) {
            appliedToList = new HashSet<AppliedToObjectInfo>();
        }
        this.appliedToList.add(appliedTo);
    }

    public void addService(ServiceObjectInfo service) {
        if (services == null) {
            services = new HashSet<ServiceObjectInfo>();
        }
        services.add(service);
    }

    public void addSiProfile(SiProfileObjectInfo siprofile) {
        if (siProfiles == null) {
            siProfiles = new HashSet<SiProfileObjectInfo>();
        }
        siProfiles.add(siprofile);

    }

    public String getRuleType() {
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }



    @PrePersist
    protected void populateDbFields() {

    }

    @PostLoad
    protected void populateFromDbFields() {

    }

    // JPA requires this constructor for loading. Unlike the argument constructors, it leaves
    // direction, packetType and every child set except appliedToList null.
    public FirewallRule() {

    }



    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Set<ServiceObjectInfo> getServices() {
        return services;
    }

    public void setServices(Set<ServiceObjectInfo> services) {
        this.services = services;
    }

    public Set<AppliedToObjectInfo> getAppliedToList() {
        return appliedToList;
    }

    /**
     * @param appliedToList
     *            the appliedToList to set
     */
    public void setAppliedToList(Set<AppliedToObjectInfo> appliedToList) {
        this.appliedToList = appliedToList;
    }

    public Set<SiProfileObjectInfo> getSiProfiles() {
        return siProfiles;
    }

    public void setSiProfiles(Set<SiProfileObjectInfo> siProfiles) {
        this.siProfiles = siProfiles;
    }

    public String getManagedBy() {
        return managedBy;
    }

    public void setManagedBy(String managedBy) {
        this.managedBy = managedBy;
    }

    // Builds a fresh, unpersisted copy. id, section, sectionId, status, sources, destinations,
    // siProfiles, siRuleIds, siVirtualServer, persistenceTimeout, dlbAlgorithmType, dscpMarking
    // and stateless are not copied, so status falls back to PUBLISHED and the numeric fields to 0.
    // appliedToList must be non-null; it is copied into a new set that holds the same entry
    // objects. services is shared with this rule, so changing one rule's service set changes the
    // other's.
    @Override
    public FirewallRule clone() {
        FirewallRule rule = new FirewallRule();
        rule.setRuleName(ruleName);
        rule.setAction(action);
        rule.setAppliedToList(new HashSet<AppliedToObjectInfo>(this.appliedToList));
        rule.setDisabled(disabled);
        rule.setDestinationExcludeFlag(destinationExcludeFlag);
        rule.setLogged(logged);
        rule.setNotes(notes);
        rule.setOldruleId(oldruleId);
        rule.setPosition(position);
        rule.setPrecedence(precedence);
        rule.setRuleType(ruleType);
        rule.setServices(services);
        rule.setSourceExcludeFlag(sourceExcludeFlag);
        rule.setManagedBy(managedBy);
        rule.setPacketType(packetType);
        rule.setDirection(direction);
        rule.setTag(tag);


        return rule;
    }

    public FirewallRuleDto getRuleDtoAuditLog() {
        return ruleDtoAuditLog;
    }

    public void setRuleDtoAuditLog(FirewallRuleDto ruleDtoAuditLog) {
        this.ruleDtoAuditLog = ruleDtoAuditLog;
    }


    // Returns the shared immutable empty set when appliedToList is null; otherwise it returns a
    // new mutable set of each entry's value. Duplicates collapse, so entries valued "a", "a" and
    // "b" give {"a", "b"}, and an empty appliedToList gives a new, empty, mutable set.
    public Set<String> getAppliedToValueList() {
        Set<String> appliedToValueList = Collections.emptySet();
        if (this.appliedToList != null) {
            appliedToValueList = new HashSet<String>();
            for (AppliedToObjectInfo appliedToObjectInfo : this.appliedToList) {
                appliedToValueList.add(appliedToObjectInfo.getValue());
            }
            return appliedToValueList;
        }
        return appliedToValueList;
    }


    // Same shape as getAppliedToValueList, for services. When services is null the returned set is
    // immutable, so callers must not add to it.
    public Set<String> getServicesValueList() {
        Set<String> serviceValueList = Collections.emptySet();
        if (this.services != null) {
            serviceValueList = new HashSet<String>();
            for (ServiceObjectInfo serviceObjectInfo : this.services) {
                serviceValueList.add(serviceObjectInfo.getValue());
            }
            return serviceValueList;
        }
        return serviceValueList;
    }

    // Same pattern for sources; getDestinationValueList below does the same for destinations.
    public Set<String> getSourceValueList() {
        Set<String> sourceValueList = Collections.emptySet();
        if (this.sources != null) {
            sourceValueList = new HashSet<String>();
            for (SourceObjectInfo sourceObjectInfo : this.sources) {
                sourceValueList.add(sourceObjectInfo.getValue());
            }
            return sourceValueList;
        }
        return sourceValueList;
    }

    public Set<String> getDestinationValueList() {
        Set<String> destinationValueList = Collections.emptySet();
        if (this.destinations != null) {
            destinationValueList = new HashSet<String>();
            for (DestinationObjectInfo destinationObjectInfo : this.destinations) {
                destinationValueList.add(destinationObjectInfo.getValue());
            }
            return destinationValueList;
        }
        return destinationValueList;
    }

    // Each of these four overrides copies its child set into a new HashSet, so the child set must
    // be non-null. Changes to the returned set do not touch the rule, though its elements are the
    // same objects.
    @Override
    public Set<IntegratedFirewallRuleObjectInfo> getAppliedToObjectInfo() {
        return new HashSet<IntegratedFirewallRuleObjectInfo>(appliedToList);
    }

    @Override
    public Set<IntegratedFirewallRuleObjectInfo> getSourceObjectInfo() {
        return new HashSet<IntegratedFirewallRuleObjectInfo>(sources);
    }

    @Override
    public Set<IntegratedFirewallRuleObjectInfo> getDestinationObjectInfo() {
        return new HashSet<IntegratedFirewallRuleObjectInfo>(destinations);
    }

    @Override
    public Set<IntegratedFirewallService> getServiceObjectInfo() {
        return new HashSet<IntegratedFirewallService>(services);
    }

    // The list goes through Utils.fetchList before being returned. The same list instance is
    // returned, so edits through it change the mapped collection.
    public List<Long> getSiRuleIds() {
        Utils.fetchList(siRuleIds);
        return siRuleIds;
    }

    public void setSiRuleIds(List<Long> siRuleids) {
        this.siRuleIds = siRuleids;
    }

    // Creates an ArrayList on first use; duplicate ids are kept, since it is a list.
    public void addSiRuleIds(Long siRuleId) {
        if (siRuleIds == null) {
            siRuleIds = new ArrayList<Long>();
        }
        siRuleIds.add(siRuleId);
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

    // True only when managedBy equals the literal "universalroot-0" exactly, case included. A null
    // managedBy gives false, because equals is called on the literal.
    public boolean isGlobal(){
        return "universalroot-0".equals(managedBy);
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
}
