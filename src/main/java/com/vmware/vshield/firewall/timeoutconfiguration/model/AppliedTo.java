/*
 * Persists one target that a firewall timeout configuration is applied to, as a row holding a
 * name, a type string, a value and a validity flag. Each row points to at most one
 * FirewallTimeoutConfiguration through the configid column. This side owns that link, and the
 * configuration's appliedTos set only mirrors it. Each row also owns a set of
 * TimeoutConfigurationAssociation rows that are saved, updated and deleted along with it. The
 * named queries look rows up by exact value, by a list of values, by type, or by values while
 * leaving out rows whose configuration id is in a given list.
 */
package com.vmware.vshield.firewall.timeoutconfiguration.model;

import com.vmware.vshield.firewall.dto.ObjectType;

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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * An AppliedTo, or in another word, the container that the timeout configuration
 * will be applied to. It will be looked like: vm-1, vnic-2, security-group.
 * 
 * It mainly contains three information: the name, the type and value of container.
 * Anywhere the timeout configuration will be applied to will be an AppliedTo object,
 * as long as the object is saved into database.
 */
@Entity
@Table(name = "timeout_configuration_applied_to_list")
@NamedQueries( { 
    // The list queries bind collections to :values and :configIds. For example, values [vm-1,
    // vm-2] with configIds [5] return the rows for those two values whose configuration id is not
    // 5.
    @NamedQuery(name = AppliedTo.GET_APPLIEDTO_BY_VALUE, query = "select f from AppliedTo f where f.value = :value"),
    @NamedQuery(name = AppliedTo.GET_APPLIEDTO_BY_VALUES, query = "select f from AppliedTo f where f.value in (:values)"),
    @NamedQuery(name = AppliedTo.GET_APPLIEDTO_BY_VALUES_NOT_IN_CONFIGS, 
                query = "select f from AppliedTo f where f.value in (:values) and f.config.id not in (:configIds)"),
    @NamedQuery(name = AppliedTo.GET_APPLIEDTO_BY_TYPE, query = "select f from AppliedTo f where f.type = :type")
})
public class AppliedTo implements Serializable {

    private static final long serialVersionUID = 1L;
    
    // The annotations above read these constants, so changing a constant renames its query
    // everywhere that looks it up by the constant.
    public static final String GET_APPLIEDTO_BY_VALUE = "getAppliedToByValue";
    public static final String GET_APPLIEDTO_BY_VALUES = "getAppliedToByValues";
    public static final String GET_APPLIEDTO_BY_VALUES_NOT_IN_CONFIGS = "getAppliedToByValuesExceptConfigIds";
    public static final String GET_APPLIEDTO_BY_TYPE = "getAppliedToByType";

    // Because allocationSize is 1, each insert takes the next sequence value itself instead of
    // drawing on a cached block of ids.
    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "timeout_id_generator")
    @SequenceGenerator(name = "timeout_id_generator", sequenceName = "timeout_configuration_appliedto_sequence", allocationSize = 1)
    protected Long id;

    protected String name;
    protected String type;
    protected String value;
    // TRUE only after the no-argument constructor; the other constructors store whatever is
    // passed, null included.
    protected Boolean valid = Boolean.TRUE;

    // Owning side of the link: the configid column is written from this field. A row is therefore
    // tied to a configuration only when this field is set, whatever the configuration's own set
    // holds. It is loaded together with the row.
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "configid", referencedColumnName = "id")
    protected FirewallTimeoutConfiguration config;
    
    // Every operation cascades to the associations. Through orphanRemoval, an association dropped
    // from this set is deleted when the persistence context flushes.
    @OneToMany(mappedBy = "appliedTo", orphanRemoval = true, cascade = CascadeType.ALL, fetch = FetchType.LAZY)
    @Fetch(value = FetchMode.JOIN)
    private Set<TimeoutConfigurationAssociation> associations = new HashSet<TimeoutConfigurationAssociation>();

    public AppliedTo()
    {
        
    }

    // Leaves config and associations null, so addAssociation and addAllAssociations create the set
    // on first use.
    public AppliedTo(String name, String type, String value, Boolean valid)
    {
        this(name, type, value, valid, null, null);
    }

    public AppliedTo(String name, String type, String value, Boolean valid,
                    FirewallTimeoutConfiguration config, Set<TimeoutConfigurationAssociation> associations)
    {
        super();
        this.name = name;
        this.type = type;
        this.value = value;
        this.valid = valid;
        this.config = config;
        this.associations = associations;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public Boolean getValid()
    {
        return valid;
    }

    public void setValid(Boolean valid)
    {
        this.valid = valid;
    }

    // Converted from the stored type string on every call; no result is kept.
    public ObjectType getObjectType()
    {
        return ObjectType.getContainerType(type);
    }

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public FirewallTimeoutConfiguration getConfig()
    {
        return config;
    }

    public void setConfig(FirewallTimeoutConfiguration config)
    {
        this.config = config;
    }

    public Set<TimeoutConfigurationAssociation> getAssociations()
    {
        return associations;
    }

    public void setAssociations(Set<TimeoutConfigurationAssociation> associations)
    {
        this.associations = associations;
    }

    
    // On a managed entity, orphanRemoval turns this clear into deletion of every association row
    // at flush. A null set stays null.
    public void clearAssociations() {
        if (associations != null) {
            associations.clear();
        }
    }
    
    public void addAssociation(TimeoutConfigurationAssociation association) {
        if (null == associations) {
            associations = new HashSet<TimeoutConfigurationAssociation>();
        }
        associations.add(association);
    }

    // The argument must not be null, since HashSet.addAll is called on it directly. Only this
    // field is created when missing.
    public void addAllAssociations(Set<TimeoutConfigurationAssociation> associations) {
        if (null == this.associations) {
            this.associations = new HashSet<TimeoutConfigurationAssociation>();
        }
        this.associations.addAll(associations);
    }
    
    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("AppliedTo [id=");
        builder.append(id);
        builder.append(", name=");
        builder.append(name);
        builder.append(", type=");
        builder.append(type);
        builder.append(", value=");
        builder.append(value);
        builder.append(", valid=");
        builder.append(valid);
        builder.append(", config=");
        // Only the configuration id is printed. The configuration's toString prints each
        // AppliedTo, so printing the configuration in full here would recurse between the two.
        builder.append(config != null ? config.getId() : "null");
        builder.append(", associations=");
        builder.append(associations);
        builder.append("]");
        return builder.toString();
    }

   
}
