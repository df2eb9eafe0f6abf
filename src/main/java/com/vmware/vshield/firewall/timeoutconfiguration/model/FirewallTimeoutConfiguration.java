/*
 * Persists one set of connection timeout values for TCP, UDP and ICMP states, with a name,
 * description, timestamps, a default flag and a context id. It also holds the AppliedTo rows that
 * say where the values apply. Those rows are loaded in the same join whenever a configuration is
 * loaded, and saving or deleting a configuration cascades to them. The revision column is the
 * optimistic-lock version, so two concurrent updates of one row conflict instead of one silently
 * overwriting the other. toString prints every field and each applied-to row, while each AppliedTo
 * prints only this configuration's id, which keeps the two from recursing.
 */
package com.vmware.vshield.firewall.timeoutconfiguration.model;

import com.vmware.vshield.firewall.util.FirewallUtils;
import com.vmware.vshield.vsm.model.Identifiable;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Version;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * Firewall timeout configuration: the parameters that control the tcp, udp and icmp
 * connection state timeouts, and the containers they are applied to.
 */
@Entity(name = "FirewallTimeoutConfiguration")
@Table(name = "firewall_timeout_configuration")
@NamedQueries( { 
    // The default configuration is found by the is_default flag rather than by id. The list query
    // returns rows with the highest id first, and the count query returns a single Long.
    @NamedQuery(name = FirewallTimeoutConfiguration.GET_DEFAULT_TIMEOUT_CONFIG, 
            query = "select f from FirewallTimeoutConfiguration f where f.isDefault = true"),
    @NamedQuery(name = FirewallTimeoutConfiguration.GET_ALL_TIMEOUT_CONFIGS, 
            query = "select f from FirewallTimeoutConfiguration f order by f.id desc"),
    @NamedQuery(name = FirewallTimeoutConfiguration.COUNT_TIMEOUT_CONFIGS, 
            query = "select count(timeout_config.id) from FirewallTimeoutConfiguration timeout_config")
})
public class FirewallTimeoutConfiguration implements Serializable, Identifiable {

    private static final long serialVersionUID = 1L;
    
    public static final String GET_DEFAULT_TIMEOUT_CONFIG = "getDefaultTimeoutConfig";
    public static final String GET_ALL_TIMEOUT_CONFIGS = "getAllTimeoutConfigurations";
    public static final String COUNT_TIMEOUT_CONFIGS = "countTimeoutConfigurations";

    // allocationSize 1 makes each insert take its own value from the sequence; the id stays null
    // until the entity is persisted.
    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "timeoutconfigId_sequence_generator")
    @SequenceGenerator(name = "timeoutconfigId_sequence_generator", sequenceName = "firewall_timeout_configuration_sequence", allocationSize = 1)
    private Long id ;
    
    @Column(name = "name")
    private String name ;
    
    @Column(name = "description")
    private String description ;
    
    // The timeout fields below store values as given; no range or unit is checked, and their
    // getters and setters pass them straight through. JPQL refers to field names, so a query uses
    // tcpFirstPackaet while the column is tcp_first_packet.
    @Column(name = "tcp_first_packet")
    private long tcpFirstPackaet ;
    
    @Column(name = "tcp_open")
    private long tcpOpen ;
    
    @Column(name = "tcp_established")
    private long tcpEstablished ;
    
    @Column(name = "tcp_closing")
    private long tcpClosing ;
    
    @Column(name = "tcp_fin_wait")
    private long tcpFinWait ;
    
    @Column(name = "tcp_closed")
    private long tcpClosed ;
    
    @Column(name = "udp_first_packet")
    private long udpFirstPackaet ;
    
    @Column(name = "udp_single")
    private long udpSingle ;
    
    @Column(name = "udp_multiple")
    private long udpMultiple ;
    
    @Column(name = "icmp_first_packet")
    private long icmpFirstPackaet ;
    
    @Column(name = "icmp_error_reply")
    private long icmpErrorReply ;
    
    @Column(name = "creation_time")
    private long creationTime ;
    
    @Column(name = "modified_time")
    private long modifiedTime ;
    
    // JPA version field: the provider increments it on each update and checks it in that update.
    // An update from a stale copy therefore fails with an optimistic lock error.
    @Version
    @Column(name = "revision")
    private long revision ;
    
    // Boxed, unlike the timeouts, so it can be null, and the constructor stores null as given.
    @Column(name = "generation_number")
    private Long generationNumber;
    
    // GET_DEFAULT_TIMEOUT_CONFIG refers to this field as isDefault, while the accessors are named
    // isDefault and setDefault.
    @Column(name = "is_default")
    private boolean isDefault;
    
    @Column(name = "contextid")
    private String contextId;
    
    // Inverse side of AppliedTo.config: the foreign key is written from each AppliedTo's config
    // field. Adding a row here stores the link only if that row's config also points to this
    // configuration. orphanRemoval deletes rows removed from this set at flush, and ALL cascades
    // persist, merge and removal to them.
    @OneToMany(mappedBy = "config", orphanRemoval = true, cascade = CascadeType.ALL, fetch = FetchType.EAGER)
    @Fetch(value = FetchMode.JOIN)
    private Set<AppliedTo> appliedTos = new HashSet<AppliedTo>();

    public FirewallTimeoutConfiguration()
    {
        
    }

    // Id, revision and applied-to rows are not parameters: id comes from the sequence on persist,
    // revision starts at 0, and appliedTos keeps its empty initial set.
    public FirewallTimeoutConfiguration(String name, String description,
                    long tcpFirstPackaet, long tcpOpen, long tcpEstablished,
                    long tcpClosing, long tcpFinWait, long tcpClosed,
                    long udpFirstPackaet, long udpSingle, long udpMultiple,
                    long icmpFirstPackaet, long icmpErrorReply, long creationTime,
                    long modifiedTime, Long generationNumber, boolean isDefault, String contextId)
    {
        super();
        this.name = name;
        this.description = description;
        this.tcpFirstPackaet = tcpFirstPackaet;
        this.tcpOpen = tcpOpen;
        this.tcpEstablished = tcpEstablished;
        this.tcpClosing = tcpClosing;
        this.tcpFinWait = tcpFinWait;
        this.tcpClosed = tcpClosed;
        this.udpFirstPackaet = udpFirstPackaet;
        this.udpSingle = udpSingle;
        this.udpMultiple = udpMultiple;
        this.icmpFirstPackaet = icmpFirstPackaet;
        this.icmpErrorReply = icmpErrorReply;
        this.creationTime = creationTime;
        this.modifiedTime = modifiedTime;
        this.generationNumber = generationNumber;
        this.isDefault = isDefault;
        this.contextId = contextId;
    }

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public long getTcpFirstPackaet()
    {
        return tcpFirstPackaet;
    }

    public void setTcpFirstPackaet(long tcpFirstPackaet)
    {
        this.tcpFirstPackaet = tcpFirstPackaet;
    }

    public long getTcpOpen()
    {
        return tcpOpen;
    }

    public void setTcpOpen(long tcpOpen)
    {
        this.tcpOpen = tcpOpen;
    }

    public long getTcpEstablished()
    {
        return tcpEstablished;
    }

    public void setTcpEstablished(long tcpEstablished)
    {
        this.tcpEstablished = tcpEstablished;
    }

    public long getTcpClosing()
    {
        return tcpClosing;
    }

    public void setTcpClosing(long tcpClosing)
    {
        this.tcpClosing = tcpClosing;
    }

    public long getTcpFinWait()
    {
        return tcpFinWait;
    }

    public void setTcpFinWait(long tcpFinWait)
    {
        this.tcpFinWait = tcpFinWait;
    }

    public long getTcpClosed()
    {
        return tcpClosed;
    }

    public void setTcpClosed(long tcpClosed)
    {
        this.tcpClosed = tcpClosed;
    }

    public long getUdpFirstPackaet()
    {
        return udpFirstPackaet;
    }

    public void setUdpFirstPackaet(long udpFirstPackaet)
    {
        this.udpFirstPackaet = udpFirstPackaet;
    }

    public long getUdpSingle()
    {
        return udpSingle;
    }

    public void setUdpSingle(long udpSingle)
    {
        this.udpSingle = udpSingle;
    }

    public long getUdpMultiple()
    {
        return udpMultiple;
    }

    public void setUdpMultiple(long udpMultiple)
    {
        this.udpMultiple = udpMultiple;
    }

    public long getIcmpFirstPackaet()
    {
        return icmpFirstPackaet;
    }

    public void setIcmpFirstPackaet(long icmpFirstPackaet)
    {
        this.icmpFirstPackaet = icmpFirstPackaet;
    }

    public long getIcmpErrorReply()
    {
        return icmpErrorReply;
    }

    public void setIcmpErrorReply(long icmpErrorReply)
    {
        this.icmpErrorReply = icmpErrorReply;
    }

    public long getCreationTime()
    {
        return creationTime;
    }

    public void setCreationTime(long creationTime)
    {
        this.creationTime = creationTime;
    }

    public long getModifiedTime()
    {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }

    public long getRevision()
    {
        return revision;
    }

    // A value set here is the version the provider checks on the next update.
    public void setRevision(long revision)
    {
        this.revision = revision;
    }

    public Long getGenerationNumber()
    {
        return generationNumber;
    }

    public void setGenerationNumber(Long generationNumber)
    {
        this.generationNumber = generationNumber;
    }

    public boolean isDefault()
    {
        return isDefault;
    }

    public void setDefault(boolean isDefault)
    {
        this.isDefault = isDefault;
    }

    public String getContextId()
    {
        return contextId;
    }

    public void setContextId(String contextId)
    {
        this.contextId = contextId;
    }

    // Returns the live set, so changes made through it act like the add and clear methods, orphan
    // removal included.
    public Set<AppliedTo> getAppliedTos()
    {
        return appliedTos;
    }

    
    // A null set is first replaced by an empty one, so after this call appliedTos is never null.
    // On a managed entity the cleared rows are deleted at flush.
    public void clearAppliedTos() 
    {
        if (appliedTos == null) 
        {
            appliedTos = new HashSet<AppliedTo>();
        }
        appliedTos.clear();
    }
    
    // Adds only to this side and does not set the AppliedTo's config. AppliedTo does not override
    // equals or hashCode, so each instance counts as a separate member even when its values match
    // another.
    public void addAppliedTo(AppliedTo appliedTo) 
    {
        if (appliedTos == null) 
        {
            appliedTos = new HashSet<AppliedTo>();
        }
        appliedTos.add(appliedTo);
    }

    // The parameter shadows the field, so the null check and loop read the argument; a null
    // argument leaves this set unchanged. Each element goes through addAppliedTo, which creates
    // the field's set if it is null.
    public void addAllAppliedTo(Set<AppliedTo> appliedTos) 
    {
        if (appliedTos == null) 
        {
            return;
        }
        for (AppliedTo at : appliedTos) 
        {
            addAppliedTo(at);
        }
    }

    // Built from the id as text and the vsm object type for this class. Before persist the id is
    // null, and the text then depends on FirewallUtils.toString.
    @Override
    public Identifier getIdentifier()
    {
        return Identifier.getInstance(FirewallUtils.toString(id),
                com.vmware.vshield.vsm.model.ObjectType.getType(FirewallTimeoutConfiguration.class));
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("FirewallTimeoutConfiguration [id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", description=");
        builder.append(description);
        builder.append(", tcpFirstPackaet=");
        builder.append(tcpFirstPackaet);
        builder.append(", tcpOpen=");
        builder.append(tcpOpen);
        builder.append(", tcpEstablished=");
        builder.append(tcpEstablished);
        builder.append(", tcpClosing=");
        builder.append(tcpClosing);
        builder.append(", tcpFinWait=");
        builder.append(tcpFinWait);
        builder.append(", tcpClosed=");
        builder.append(tcpClosed);
        builder.append(", udpFirstPackaet=");
        builder.append(udpFirstPackaet);
        builder.append(", udpSingle=");
        builder.append(udpSingle);
        builder.append(", udpMultiple=");
        builder.append(udpMultiple);
        builder.append(", icmpFirstPackaet=");
        builder.append(icmpFirstPackaet);
        builder.append(", icmpErrorReply=");
        builder.append(icmpErrorReply);
        builder.append(", creationTime=");
        builder.append(creationTime);
        builder.append(", modifiedTime=");
        builder.append(modifiedTime);
        builder.append(", revision=");
        builder.append(revision);
        builder.append(", generationNumber=");
        builder.append(generationNumber);
        builder.append(", isDefault=");
        builder.append(isDefault);
        builder.append(", contextId=");
        builder.append(contextId);
        builder.append(", appliedTos=");
        builder.append(toStringAppliedToSet(appliedTos));
        builder.append("]");
        return builder.toString();
    }
    
    // A null or empty set prints as "[]".
    private String toStringAppliedToSet(Set<AppliedTo> appliedTos) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        if (null != appliedTos && !appliedTos.isEmpty()) 
        {
            for (AppliedTo appliedTo : appliedTos) 
            {
                sb.append(appliedTo).append(", ");
            }
            // Drops the trailing comma and space. For two rows a and b the builder holds "[a, b,
            // ", becomes "[a, b", and closes as "[a, b]".
            sb.setLength(sb.length() - 2);
        }
        sb.append("]");
        return sb.toString();
    }

}
