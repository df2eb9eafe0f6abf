/*
 * Maps firewall sections to the firewall_section table as a JPA single-table hierarchy, where the
 * type column picks the concrete subclass. Each section owns a lazily loaded list of rules sorted
 * by rule position, with every persistence operation cascaded to them, and it may have one
 * position row mapped from the position side. Subclasses supply the required configuration link
 * and a fixed Type. The eleven-argument constructor takes its arguments in the same order as the
 * columns selected by the selectDetached queries. The identifier given to the rest of the system
 * is the global id or the numeric id, depending on managedBy.
 */
package com.vmware.vshield.firewall.model;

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
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.OrderColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

import org.hibernate.annotations.DiscriminatorOptions;

/**
 * JPQL must name the entity FirewallSectionTrinity, not the class. force=true makes Hibernate add
 * the discriminator condition to every query against this hierarchy, so only rows with a type
 * value known to a subclass are returned.
 */
@Entity(name="FirewallSectionTrinity")
@Table(name="firewall_section")
@Inheritance(strategy = InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="type", discriminatorType=DiscriminatorType.STRING)
@DiscriminatorOptions(force=true)
@NamedQueries({
	// selectSectionsByType filters on the linked configuration's contextId and sorts by position,
	// then by id. The selectDetached queries return Object[] rows of scalar columns, not managed
	// entities, so their rules are never loaded. A max() query on an empty table yields null.
	@NamedQuery(name = "selectSectionByName", query = "select s from FirewallSectionTrinity s where s.name = :name"),
	@NamedQuery(name = "selectSectionCountById", query = "select count(s.id) from FirewallSectionTrinity s where s.id = :id"),
	@NamedQuery(name = "selectSectionCountByGlobalId", query = "select count(s) from FirewallSectionTrinity s where s.globalId = :globalId"),
	@NamedQuery(name = "selectSectionTypeById", query = "select s.type from FirewallSectionTrinity s where s.id = :id"),
	@NamedQuery(name = "selectSectionTypeByGlobalId", query = "select s.type from FirewallSectionTrinity s where s.globalId = :globalId"),
	@NamedQuery(name = "selectSectionByGlobalId", query = "select s from FirewallSectionTrinity s where s.globalId = :globalId"),
	@NamedQuery(name = "selectSectionByContextId", query = "select s from FirewallSectionTrinity s where s.contextId = :contextId"),
	@NamedQuery(name = "selectSectionManagedBy", query = "select s from FirewallSectionTrinity s where s.managedBy = :managedBy"),
	@NamedQuery(name = "selectSectionsByType", query = "select s from FirewallSectionTrinity s  where s.config.contextId = :contextId order by position, id"),
	@NamedQuery(name = "selectMaxSectionGenNumber", query = "select max(s.generationNumber) from FirewallSectionTrinity s "), 
	@NamedQuery(name = "selectSectionByGenerationNumber", query = "select s from FirewallSectionTrinity s where s.generationNumber= :generationNumber "), 
	@NamedQuery(name = "selectAllSectionCount", query = "select count(s.id) from FirewallSectionTrinity s"),
	@NamedQuery(name = "selectDetachedSectionById", query = "select s.id, s.name, s.description, s.type, s.position, s.contextId, s.globalId, s.generationNumber, s.tcpStrict, s.stateless, s.useSid from FirewallSectionTrinity s where s.id = :id"), 
    @NamedQuery(name = "selectDetachedSectionByGlobalId", query = "select s.id, s.name, s.description, s.type, s.position, s.contextId, s.globalId, s.generationNumber, s.tcpStrict, s.stateless, s.useSid from FirewallSectionTrinity s where s.globalId = :globalId"),
    @NamedQuery(name = "selectRdshSectionCount", query = "select count(s.id) from FirewallSectionTrinity s where s.useSid = :useSid") ,
    @NamedQuery(name = "selectUniversalSectionsCount", query = "select count(s.id) from FirewallSectionTrinity s where s.globalId is not null"),
    @NamedQuery(name = "selectSectionByIdList", query = "select s from FirewallSectionTrinity s where s.id in (:list)")
    })
public abstract class FirewallSection implements Serializable, Identifiable {
    private static final long serialVersionUID = 1L;

    // allocationSize=1 makes each insert take the next value straight from
    // firewall_section_sequence, with no block of ids reserved in memory.
    @Id
    @Column(name="id")
    @GeneratedValue(strategy=GenerationType.SEQUENCE, generator="sectionId_sequence_generator")
    @SequenceGenerator(name="sectionId_sequence_generator", sequenceName="firewall_section_sequence", allocationSize=1)
    private Long id;

    // FirewallRule.section is the owning side, so the foreign key is written from each rule, not
    // from this list. Persist, merge and remove on a section also apply to every rule in it.
    @OneToMany(mappedBy="section", cascade=CascadeType.ALL, fetch=FetchType.LAZY)
    @OrderBy(value = "position ASC")
    List<FirewallRule> rules = new ArrayList<FirewallRule>();

    @Column(name="name", nullable=false)
    private String name;

    @Column(name="description")
    private String description;

    // This is a primitive column, so it is stored as 0 when no timestamp was set.
    @Column(name="timestamp", nullable=false)
    private long timestamp;

    // JPA optimistic locking: the provider increments revision on each update, and a write made
    // with a stale revision fails. There is no setter, so only the provider changes it.
    @Version
    @Column(name="revision")
    private long revision;

    @Column(name="contextid")
    private String contextId;

    // The column is not nullable, but the no-arg and seven-argument constructors leave this null.
    // It must be set before the section is persisted.
    @Column(name="generation_number", nullable=false)
    private Long generationNumber;

    @Column(name="managed_by")
    private String managedBy;
    
    @Column(name="global_id")
    private String globalId;

    // This is the inverse side of FirewallSectionPosition.section. Setting it here writes nothing,
    // because the position row's section_id comes from that entity.
    @OneToOne(fetch=FetchType.LAZY,mappedBy="section")
    private FirewallSectionPosition sectionPosition;

    // This is a read-only copy of the discriminator. The stored value always comes from the
    // subclass's @DiscriminatorValue, so a type string passed to a constructor lives only in
    // memory until the entity is reloaded.
    @Column(name="type", insertable=false, updatable=false)
    private String type;

    // This is a nullable Integer stored in the position column, and selectSectionsByType uses it
    // as its first sort key.
    @OrderColumn
    @Column(name="position")
    private Integer position;

    @Column(name="tcp_strict")
    private boolean tcpStrict;

    // Not persisted. The field initializer also runs when JPA creates the instance, so every
    // loaded section starts as expanded.
    @Transient
    private boolean isExpanded = Boolean.TRUE;

    @Column(name="stateless")
    private boolean stateless;

    @Column(name="use_sid")
    private boolean useSid;

    // Not persisted. Like isExpanded, every new or loaded instance starts as true.
    @Transient
    private boolean isModified = Boolean.TRUE;

    public FirewallSectionPosition getSectionPosition() {
        return sectionPosition;
    }

    public void setSectionPosition(FirewallSectionPosition sectionPosition) {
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

    // Sets only the descriptive fields and a fresh rule list. id, contextId, globalId,
    // generationNumber and managedBy stay null.
    public FirewallSection(String name, String description, String type, Integer position, boolean tcpStrict, boolean stateless, boolean useSid) {
        this.name = name;
        this.description = description;
        this.type = type;
        this.position = position;
        this.tcpStrict = tcpStrict;
        this.stateless = stateless;
        this.useSid = useSid;
        this.rules = new ArrayList<FirewallRule>();
    }

    // Argument order matches the column order of selectDetachedSectionById and
    // selectDetachedSectionByGlobalId, so one result row maps straight onto these parameters.
    public FirewallSection(Long id, String name, String description, String type, Integer position, String contextId, String globalId, Long generationNumber, boolean tcpStrict, boolean stateless, boolean useSid) {
        this(name, description, type, position, tcpStrict, stateless, useSid);
        this.setId(id);
        this.setContextId(contextId);
        this.setGlobalId(globalId);
        this.setGenerationNumber(generationNumber);
    }

    // JPA needs this constructor to load rows. It leaves rules as the field's empty list and all
    // boolean flags false.
    public FirewallSection() {
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public List<FirewallRule> getRules() {
        return rules;
    }

    // This replaces the list reference only. Each rule's own section reference decides which
    // section it belongs to in the database.
    public void setRules(List<FirewallRule> rules) {
        this.rules = rules;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    // Appends to the in-memory list only. The rule's section back-reference, which is what gets
    // persisted, is not set here.
    public void addRule(FirewallRule rule) {
        this.rules.add(rule);
    }

    // Each subclass keeps its own configuration field, joined through configid and required.
    public abstract void setConfig(FirewallConfiguration config);

    public abstract FirewallConfiguration getConfig();

    public abstract Type getType();

    // True only when managedBy equals the literal "universalroot-0". Calling equals on the literal
    // means a null managedBy gives false instead of throwing.
    public boolean isGlobal() {
        return "universalroot-0".equals(managedBy);
    }

    // For a global section the identifier is globalId, which may be null. Otherwise it is id as
    // text: id 42 gives "42", and an unsaved section gives "null" because of the string
    // concatenation.
    public Identifier getIdentifier() {

        return Identifier.getInstance(
                (isGlobal() ? globalId : "" + id),
                ObjectType.getType(FirewallSection.class));
    }

    public long getRevision() {
        return revision;
    }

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

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean isExpanded) {
        this.isExpanded = isExpanded;
    }

    public boolean isModified() {
        return isModified;
    }

    public void setModified(boolean isModified) {
        this.isModified = isModified;
    }

    // Prints the rule count and the position number instead of the nested objects. Calling size()
    // still initializes a lazy rules collection.
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FirewallSection [id=").append(id);
        // A null rules list is printed as 0.
        builder.append(", rules=").append(((rules == null) ? 0 : rules.size()));
        builder.append(", name=").append(name);
        builder.append(", description=").append(description);
        builder.append(", timestamp=").append(timestamp);
        builder.append(", revision=").append(revision);
        builder.append(", contextId=").append(contextId);
        builder.append(", generationNumber=").append(generationNumber);
        builder.append(", managedBy=").append(managedBy);
        builder.append(", globalId=").append(globalId);
        builder.append(", sectionPosition=").append(((sectionPosition == null) ? null : sectionPosition.getPosition()));
        builder.append(", type=").append(type);
        builder.append(", position=").append(position);
        builder.append(", tcpStrict=").append(tcpStrict);
        builder.append(", stateless=").append(stateless);
        builder.append(", useSid=").append(useSid);
        builder.append(", isModified=").append(isModified);
        builder.append("]");
        return builder.toString();
    }
}
