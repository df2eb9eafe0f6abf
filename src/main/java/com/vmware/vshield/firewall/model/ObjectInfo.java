package com.vmware.vshield.firewall.model;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.MappedSuperclass;

import com.vmware.vshield.firewall.dto.ObjectType;
import com.vmware.vshield.vsm.firewall.IntegratedFirewallRuleObjectInfo;

/**
 * One object a firewall rule names (a source, destination, service, applied-to entry or service
 * profile): its display name, its type name (an {@link ObjectType} name) and its value, the
 * managed object id or address. valid is false once the object is gone from the inventory.
 * Each kind is stored in a table of its own, with the rule it belongs to.
 */
@MappedSuperclass
public class ObjectInfo implements IntegratedFirewallRuleObjectInfo {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Column(name = "id")
    protected Long id;

    @Column(name = "name")
    protected String name;

    @Column(name = "type")
    protected String type;

    @Column(name = "value")
    protected String value;

    @Column(name = "valid")
    protected Boolean valid;

    @ManyToOne
    @JoinColumn(name = "rule_id", referencedColumnName = "id")
    protected FirewallRule rule;

    public ObjectInfo() {
    }

    protected ObjectInfo(String name, String type, String value, Boolean valid, FirewallRule rule) {
        this.name = name;
        this.type = type;
        this.value = value;
        this.valid = valid;
        this.rule = rule;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The type as an {@link ObjectType}; UNKNOWN for a name no constant has.
     */
    public ObjectType getObjectType() {
        return ObjectType.getContainerType(type);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean getValid() {
        return valid;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    public FirewallRule getRule() {
        return rule;
    }

    public void setRule(FirewallRule rule) {
        this.rule = rule;
    }

    /**
     * Name, type and value make the identity; the id and the rule do not.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((type == null) ? 0 : type.hashCode());
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ObjectInfo other = (ObjectInfo) obj;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        if (type == null) {
            if (other.type != null)
                return false;
        } else if (!type.equals(other.type))
            return false;
        if (value == null) {
            if (other.value != null)
                return false;
        } else if (!value.equals(other.value))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [name=" + name + ", type=" + type + ", value=" + value
                + ", valid=" + valid + "]";
    }
}
